/*
 * Holds typed references to the six children of the item_my_course layout, including the custom
 * RoundImageView, HorizontalProgressBar and RoundTextView widgets. Both inflate overloads end in
 * bind, the only path to the private constructor, so an instance exists only after every child was
 * found. The fields are final and public, so callers read and change the views directly through
 * the holder for as long as they keep it.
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
import uni.UNIA2F2CD6.widget.HorizontalProgressBar;
import uni.UNIA2F2CD6.widget.round.RoundImageView;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemMyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCourseCover;

  @NonNull
  public final HorizontalProgressBar pb;

  @NonNull
  public final RoundTextView tvContinueStudy;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStudyProgress;

  /**
   * Only bind calls this, and only after each argument has been checked against null.
   */
  private ItemMyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCourseCover, @NonNull HorizontalProgressBar pb,
      @NonNull RoundTextView tvContinueStudy, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseName, @NonNull TextView tvStudyProgress) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.pb = pb;
    this.tvContinueStudy = tvContinueStudy;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvStudyProgress = tvStudyProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the item's own root, not the parent. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in field order and the first failure ends the search. With pb
    // missing, for instance, id still equals R.id.pb when control reaches the throw, and the
    // lookups after it never run.
    missingId: {
      id = R.id.iv_course_cover;
      RoundImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.pb;
      HorizontalProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_continue_study;
      RoundTextView tvContinueStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueStudy == null) {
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

      id = R.id.tv_study_progress;
      TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another root type fails here
      // with a ClassCastException even if all six children were found.
      return new ItemMyCourseBinding((ConstraintLayout) rootView, ivCourseCover, pb, tvContinueStudy,
          tvCourseDesc, tvCourseName, tvStudyProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
