/*
 * Binds an item_teachere_course layout: a RoundImageView plus four text views under a
 * ConstraintLayout root, all kept as final fields. The inflate overloads create the root and route
 * it through bind. bind looks up each child in a fixed order and throws on the first missing one,
 * so returned instances are always complete.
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

public final class ItemTeachereCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCourseCover;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvStudyNum;

  private ItemTeachereCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCourseCover, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseName, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvStudyNum) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvStudyNum = tvStudyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachereCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachereCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params from the parent
    // without adding the root to it.
    View root = inflater.inflate(R.layout.item_teachere_course, parent, false);
    // Attaching happens here, and only when asked. A null parent with a true flag fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachereCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // There are five lookups, and each one records its id first. For example, if cover and
      // description are found but tv_course_name is missing, id equals R.id.tv_course_name at the
      // break.
      id = R.id.iv_course_cover;
      RoundImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      // Runs only after all five lookups return non-null. The cast throws if the root type
      // differs.
      return new ItemTeachereCourseBinding((ConstraintLayout) rootView, ivCourseCover, tvCourseDesc,
          tvCourseName, tvCoursePrice, tvStudyNum);
    }
    // Maps the stored int id to a resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
