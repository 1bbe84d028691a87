/*
 * Binds the item_schedule_course layout to an image view, a LinearLayout and a text view under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind resolves all
 * three children or throws, so every field of a returned instance is set.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

/**
 * item_schedule_course 布局的 ViewBinding 类。
 */
public final class ItemScheduleCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCompleteStatus;
    /**
     * Exposed as LinearLayout, so callers can add child views to it directly.
     */
    @NonNull
    public final LinearLayout llAddView;
    @NonNull
    public final TextView tvCourseName;

    private ItemScheduleCourseBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivCompleteStatus,
                                     @NonNull LinearLayout llAddView,
                                     @NonNull TextView tvCourseName) {
        this.rootView = rootView;
        this.ivCompleteStatus = ivCompleteStatus;
        this.llAddView = llAddView;
        this.tvCourseName = tvCourseName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // When a parent is given, it only shapes layout params; attachment happens below.
        View root = inflater.inflate(R.layout.item_schedule_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleCourseBinding bind(@NonNull View rootView) {
        // Three nested lookups, and a missing child stops the walk with id set to that child. If
        // ll_add_view is absent, tv_course_name is never searched and the message names
        // ll_add_view.
        int id;
        id = R.id.iv_complete_status;
        ImageView ivCompleteStatus = ViewBindings.findChildViewById(rootView, id);
        if (ivCompleteStatus != null) {
            id = R.id.ll_add_view;
            LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
            if (llAddView != null) {
                id = R.id.tv_course_name;
                TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
                if (tvCourseName != null) {
                    // The cast requires the root to be a ConstraintLayout.
                    return new ItemScheduleCourseBinding((ConstraintLayout) rootView,
                            ivCompleteStatus, llAddView, tvCourseName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
