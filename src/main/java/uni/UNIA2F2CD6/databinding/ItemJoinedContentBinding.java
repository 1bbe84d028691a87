/*
 * Binds the item_joined_content layout, the largest of these bindings. It has a RelativeLayout
 * root with three ImageViews, nine TextViews, one EditText and two plain Views, fifteen children
 * in all. inflate creates the tree from the resource and calls bind, which looks up each id in
 * turn and builds the binding only when all fifteen are present. The public fields are final, so a
 * binding always refers to the tree it was built from, and a different tree needs its own bind
 * call.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemJoinedContentBinding implements ViewBinding {
  /**
   * getRoot returns this field, and the cast in bind requires the layout root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlanMinus;

  @NonNull
  public final ImageView ivPlanPlus;

  @NonNull
  public final ImageView ivPlanStartArrow;

  @NonNull
  public final TextView tvPlanCourseCount;

  @NonNull
  public final TextView tvPlanCourseCountTitle;

  @NonNull
  public final TextView tvPlanCourseName;

  @NonNull
  public final TextView tvPlanExamTime;

  @NonNull
  public final TextView tvPlanExamTitle;

  @NonNull
  public final TextView tvPlanRemove;

  @NonNull
  public final TextView tvPlanStartContent;

  @NonNull
  public final TextView tvPlanStartTitle;

  /**
   * The only editable field: the view under tv_plan_study_num must be an EditText or a subclass,
   * or the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText tvPlanStudyNum;

  @NonNull
  public final TextView tvPlanStudyTitle;

  /**
   * viewPlanStartPosition and viewPlanStudyDay are typed as View, so any view class carrying these
   * ids passes bind.
   */
  @NonNull
  public final View viewPlanStartPosition;

  @NonNull
  public final View viewPlanStudyDay;

  /**
   * Argument order must match the call in bind. With sixteen parameters, several of the same type,
   * a swapped pair would still compile and quietly attach views to the wrong fields.
   */
  private ItemJoinedContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlanMinus, @NonNull ImageView ivPlanPlus,
      @NonNull ImageView ivPlanStartArrow, @NonNull TextView tvPlanCourseCount,
      @NonNull TextView tvPlanCourseCountTitle, @NonNull TextView tvPlanCourseName,
      @NonNull TextView tvPlanExamTime, @NonNull TextView tvPlanExamTitle,
      @NonNull TextView tvPlanRemove, @NonNull TextView tvPlanStartContent,
      @NonNull TextView tvPlanStartTitle, @NonNull EditText tvPlanStudyNum,
      @NonNull TextView tvPlanStudyTitle, @NonNull View viewPlanStartPosition,
      @NonNull View viewPlanStudyDay) {
    this.rootView = rootView;
    this.ivPlanMinus = ivPlanMinus;
    this.ivPlanPlus = ivPlanPlus;
    this.ivPlanStartArrow = ivPlanStartArrow;
    this.tvPlanCourseCount = tvPlanCourseCount;
    this.tvPlanCourseCountTitle = tvPlanCourseCountTitle;
    this.tvPlanCourseName = tvPlanCourseName;
    this.tvPlanExamTime = tvPlanExamTime;
    this.tvPlanExamTitle = tvPlanExamTitle;
    this.tvPlanRemove = tvPlanRemove;
    this.tvPlanStartContent = tvPlanStartContent;
    this.tvPlanStartTitle = tvPlanStartTitle;
    this.tvPlanStudyNum = tvPlanStudyNum;
    this.tvPlanStudyTitle = tvPlanStudyTitle;
    this.viewPlanStartPosition = viewPlanStartPosition;
    this.viewPlanStudyDay = viewPlanStudyDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call produces an independent tree. The parent, if given, only supplies layout params
    // unless attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.item_joined_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared, so with iv_plan_plus and
      // view_plan_study_day both missing, the error names iv_plan_plus.
      id = R.id.iv_plan_minus;
      ImageView ivPlanMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanMinus == null) {
        break missingId;
      }

      id = R.id.iv_plan_plus;
      ImageView ivPlanPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanPlus == null) {
        break missingId;
      }

      id = R.id.iv_plan_start_arrow;
      ImageView ivPlanStartArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanStartArrow == null) {
        break missingId;
      }

      id = R.id.tv_plan_course_count;
      TextView tvPlanCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_plan_course_count_title;
      TextView tvPlanCourseCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCourseCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_course_name;
      TextView tvPlanCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCourseName == null) {
        break missingId;
      }

      id = R.id.tv_plan_exam_time;
      TextView tvPlanExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanExamTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_exam_title;
      TextView tvPlanExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanExamTitle == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this lookup uses tv_Plan_remove exactly, and the
      // layout must declare that spelling for bind to succeed.
      id = R.id.tv_Plan_remove;
      TextView tvPlanRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRemove == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_content;
      TextView tvPlanStartContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_title;
      TextView tvPlanStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_study_num;
      EditText tvPlanStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_plan_study_title;
      TextView tvPlanStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStudyTitle == null) {
        break missingId;
      }

      id = R.id.view_plan_start_position;
      View viewPlanStartPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanStartPosition == null) {
        break missingId;
      }

      id = R.id.view_plan_study_day;
      View viewPlanStudyDay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanStudyDay == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so no constructor argument is null.
      return new ItemJoinedContentBinding((RelativeLayout) rootView, ivPlanMinus, ivPlanPlus,
          ivPlanStartArrow, tvPlanCourseCount, tvPlanCourseCountTitle, tvPlanCourseName,
          tvPlanExamTime, tvPlanExamTitle, tvPlanRemove, tvPlanStartContent, tvPlanStartTitle,
          tvPlanStudyNum, tvPlanStudyTitle, viewPlanStartPosition, viewPlanStudyDay);
    }
    // id still holds the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
