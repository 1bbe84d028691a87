/*
 * Holds references to the views of the layout_lesson layout: a ConstraintLayout root with a
 * divider View, a status ImageView, a LinearLayout and three TextViews. inflate builds the tree
 * and passes it to bind. bind looks up the six children by id in field order and throws at the
 * first one absent, so every field of a returned binding is non-null.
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

public final class LayoutLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so callers must cast it to use any widget-specific methods
   * on the divider.
   */
  @NonNull
  public final View dividerPlane;

  @NonNull
  public final ImageView ivStudyStatus;

  @NonNull
  public final LinearLayout llLesson;

  @NonNull
  public final TextView tvExpandPlan;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvLessonName;

  private LayoutLessonBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerPlane,
      @NonNull ImageView ivStudyStatus, @NonNull LinearLayout llLesson,
      @NonNull TextView tvExpandPlan, @NonNull TextView tvLeftDays, @NonNull TextView tvLessonName) {
    this.rootView = rootView;
    this.dividerPlane = dividerPlane;
    this.ivStudyStatus = ivStudyStatus;
    this.llLesson = llLesson;
    this.tvExpandPlan = tvExpandPlan;
    this.tvLeftDays = tvLeftDays;
    this.tvLessonName = tvLessonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root receives layout params suited to it. Attaching happens only
    // through the addView call below, when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the failed one. E.g. if ll_lesson
    // is missing, the lookups for tv_expand_plan, tv_left_days and tv_lesson_name never run, and
    // ll_lesson is reported.
    missingId: {
      id = R.id.divider_plane;
      View dividerPlane = ViewBindings.findChildViewById(rootView, id);
      if (dividerPlane == null) {
        break missingId;
      }

      id = R.id.iv_study_status;
      ImageView ivStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyStatus == null) {
        break missingId;
      }

      id = R.id.ll_lesson;
      LinearLayout llLesson = ViewBindings.findChildViewById(rootView, id);
      if (llLesson == null) {
        break missingId;
      }

      id = R.id.tv_expand_plan;
      TextView tvExpandPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandPlan == null) {
        break missingId;
      }

      id = R.id.tv_left_days;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      return new LayoutLessonBinding((ConstraintLayout) rootView, dividerPlane, ivStudyStatus,
          llLesson, tvExpandPlan, tvLeftDays, tvLessonName);
    }
    // getResourceName turns the int id into its full resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
