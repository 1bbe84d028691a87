/*
 * Creates an immutable holder for the item_start_end_sub layout, exposing its ConstraintLayout
 * root, a plain View, an ImageView and two TextViews. The layout is either inflated by one of the
 * inflate overloads or supplied ready-made to bind. In both cases bind checks the four children
 * one after another, and only a fully matched tree yields a holder.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemStartEndSubBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvPlanChapterName;

    @NonNull
    public final TextView tvPlanChapterPosition;

    /**
     * Reached only from bind, so all four child references are known to be non-null here.
     */
    private ItemStartEndSubBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivStatus, @NonNull TextView tvPlanChapterName,
            @NonNull TextView tvPlanChapterPosition) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivStatus = ivStatus;
        this.tvPlanChapterName = tvPlanChapterName;
        this.tvPlanChapterPosition = tvPlanChapterPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartEndSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartEndSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that bind receives the layout root itself. Attachment,
        // if requested, happens next and fails with a NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.item_start_end_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartEndSubBinding bind(@NonNull View rootView) {
        int id;
        // The order is divider, iv_status, tv_plan_chapter_name, tv_plan_chapter_position. With a
        // tree missing only the last, three lookups succeed, id ends at tv_plan_chapter_position,
        // and the thrown message names that id.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_plan_chapter_name;
            TextView tvPlanChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanChapterName == null) {
                break missingId;
            }

            id = R.id.tv_plan_chapter_position;
            TextView tvPlanChapterPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanChapterPosition == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ItemStartEndSubBinding((ConstraintLayout) rootView, divider, ivStatus,
                    tvPlanChapterName, tvPlanChapterPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
