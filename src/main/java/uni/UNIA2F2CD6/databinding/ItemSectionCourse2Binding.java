/*
 * Gives typed access to the views of the item_section_course2 layout: a ConstraintLayout root, a
 * plain View, an ImageView, two TextViews and a RoundTextView. Its fields, ids and lookup order
 * match ItemSectionCourseBinding; only the layout resource that inflate loads differs. bind is the
 * one place that checks the tree, and both inflate overloads pass through it.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemSectionCourse2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerSectionCourse;

    @NonNull
    public final ImageView ivSectionStatus;

    @NonNull
    public final TextView tvCourseDuration;

    @NonNull
    public final TextView tvSectionChildName;

    @NonNull
    public final RoundTextView tvTryListen;

    /**
     * Private, so every instance comes from bind after all five lookups succeed; the fields then
     * never change.
     */
    private ItemSectionCourse2Binding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerSectionCourse, @NonNull ImageView ivSectionStatus,
            @NonNull TextView tvCourseDuration, @NonNull TextView tvSectionChildName,
            @NonNull RoundTextView tvTryListen) {
        this.rootView = rootView;
        this.dividerSectionCourse = dividerSectionCourse;
        this.ivSectionStatus = ivSectionStatus;
        this.tvCourseDuration = tvCourseDuration;
        this.tvSectionChildName = tvSectionChildName;
        this.tvTryListen = tvTryListen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionCourse2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's XML layout parameters are not
        // resolved and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionCourse2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the layout's own root rather than parent,
        // which bind needs. Attaching is then done by addView only when asked, and that call needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_section_course2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionCourse2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The labelled block records each id before its lookup, and a null result breaks out
            // with id still naming that view. For example, a layout lacking tv_course_duration
            // yields a message ending in id/tv_course_duration, and the two views after it are
            // never searched.
            id = R.id.divider_section_course;
            View dividerSectionCourse = ViewBindings.findChildViewById(rootView, id);
            if (dividerSectionCourse == null) {
                break missingId;
            }

            id = R.id.iv_section_status;
            ImageView ivSectionStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivSectionStatus == null) {
                break missingId;
            }

            id = R.id.tv_course_duration;
            TextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDuration == null) {
                break missingId;
            }

            id = R.id.tv_section_child_name;
            TextView tvSectionChildName = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionChildName == null) {
                break missingId;
            }

            id = R.id.tv_try_listen;
            RoundTextView tvTryListen = ViewBindings.findChildViewById(rootView, id);
            if (tvTryListen == null) {
                break missingId;
            }

            return new ItemSectionCourse2Binding((ConstraintLayout) rootView, dividerSectionCourse,
                    ivSectionStatus, tvCourseDuration, tvSectionChildName, tvTryListen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
