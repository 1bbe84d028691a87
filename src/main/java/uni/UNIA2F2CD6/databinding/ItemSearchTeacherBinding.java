/*
 * Turns the item_search_teacher layout into a holder of typed references to its ConstraintLayout
 * root, a RoundImageView and a TextView. Both inflate overloads end in bind, which looks up each
 * required child by id and builds the holder only when every one is found, otherwise throwing with
 * the missing view's resource name.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ItemSearchTeacherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivSearchTeacherCover;

    @NonNull
    public final TextView tvSearchTeacherName;

    private ItemSearchTeacherBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivSearchTeacherCover, @NonNull TextView tvSearchTeacherName) {
        this.rootView = rootView;
        this.ivSearchTeacherCover = ivSearchTeacherCover;
        this.tvSearchTeacherName = tvSearchTeacherName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent used only to resolve the root's
        // layout parameters. Attaching is done by hand below, so passing attachToParent true with
        // a null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.item_search_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchTeacherBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the first id that was
        // not found, and the message below names that view.
        missingId: {
            id = R.id.iv_search_teacher_cover;
            RoundImageView ivSearchTeacherCover = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchTeacherCover == null) {
                break missingId;
            }

            id = R.id.tv_search_teacher_name;
            TextView tvSearchTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTeacherName == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout.
            return new ItemSearchTeacherBinding((ConstraintLayout) rootView, ivSearchTeacherCover,
                    tvSearchTeacherName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
