/*
 * Exposes the views of the item_search_course layout as final fields: a RoundImageView and four
 * text views inside a ConstraintLayout root. Both inflate methods end in bind, which is the only
 * caller of the private constructor. bind checks the five children in a fixed order and throws,
 * naming the first one absent. A returned binding therefore has no null field.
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

/**
 * item_search_course 布局的 ViewBinding 类。
 */
public final class ItemSearchCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * If the view under iv_search_course_cover is of another class, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RoundImageView ivSearchCourseCover;
    @NonNull
    public final TextView tvCoursePrice;
    @NonNull
    public final TextView tvSearchCourseDesc;
    @NonNull
    public final TextView tvSearchCourseName;
    @NonNull
    public final TextView tvSearchStudyNum;

    private ItemSearchCourseBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RoundImageView ivSearchCourseCover,
                                   @NonNull TextView tvCoursePrice,
                                   @NonNull TextView tvSearchCourseDesc,
                                   @NonNull TextView tvSearchCourseName,
                                   @NonNull TextView tvSearchStudyNum) {
        this.rootView = rootView;
        this.ivSearchCourseCover = ivSearchCourseCover;
        this.tvCoursePrice = tvCoursePrice;
        this.tvSearchCourseDesc = tvSearchCourseDesc;
        this.tvSearchCourseName = tvSearchCourseName;
        this.tvSearchStudyNum = tvSearchStudyNum;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false keeps the returned view the layout root; attaching is handled on the next
        // lines.
        View root = inflater.inflate(R.layout.item_search_course, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCourseBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error can name it. The order follows the assignments
        // below. If the first four are found and tv_search_study_num is absent, id ends at
        // R.id.tv_search_study_num and the message names it.
        int id;
        id = R.id.iv_search_course_cover;
        RoundImageView ivSearchCourseCover = ViewBindings.findChildViewById(rootView, id);
        if (ivSearchCourseCover != null) {
            id = R.id.tv_course_price;
            TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCoursePrice != null) {
                id = R.id.tv_search_course_desc;
                TextView tvSearchCourseDesc = ViewBindings.findChildViewById(rootView, id);
                if (tvSearchCourseDesc != null) {
                    id = R.id.tv_search_course_name;
                    TextView tvSearchCourseName = ViewBindings.findChildViewById(rootView, id);
                    if (tvSearchCourseName != null) {
                        id = R.id.tv_search_study_num;
                        TextView tvSearchStudyNum = ViewBindings.findChildViewById(rootView, id);
                        if (tvSearchStudyNum != null) {
                            return new ItemSearchCourseBinding((ConstraintLayout) rootView,
                                    ivSearchCourseCover, tvCoursePrice, tvSearchCourseDesc,
                                    tvSearchCourseName, tvSearchStudyNum);
                        }
                    }
                }
            }
        }
        // getResourceName converts the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
