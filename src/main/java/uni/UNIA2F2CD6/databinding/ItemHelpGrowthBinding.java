/*
 * Binds the item_help_growth layout: a ConstraintLayout root with a RoundImageView cover and four
 * text views. The inflate methods inflate the layout and hand the root to bind. bind checks the
 * five children by id one after another and constructs the binding only if all five are found, so
 * every public field is non-null. The first absent view stops the checks and raises a
 * NullPointerException naming it.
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
 * @约束布局
 * */
public final class ItemHelpGrowthBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires this class, so a different root class fails
   * there.
   */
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

  private ItemHelpGrowthBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHelpGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the item view, because inflate with attach true
    // would return the parent. addView attaches it by hand and throws if parent is null.
    View root = inflater.inflate(R.layout.item_help_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpGrowthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Five sequential checks: if iv_course_cover is found but tv_course_price and tv_study_num
      // are both missing, the error reports tv_course_price.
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

      return new ItemHelpGrowthBinding((ConstraintLayout) rootView, ivCourseCover, tvCourseDesc,
          tvCourseName, tvCoursePrice, tvStudyNum);
    }
    // getResourceName turns the failing int id into its full name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
