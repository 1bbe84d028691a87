/*
 * Holds typed references to eleven views of the fragment_schedule layout under a ConstraintLayout
 * root. inflate builds the view tree and hands it to bind, which resolves each child by id and
 * stops at the first absent one with a NullPointerException naming that id. Every field is final
 * and set once in the private constructor, so a binding refers only to the views of the tree it
 * was bound from.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGoal;

  @NonNull
  public final View dividerGoal;

  @NonNull
  public final Group groupCourseEmpty;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAdjustPlan;

  @NonNull
  public final TextView tvEmptyCourse;

  @NonNull
  public final TextView tvFinishProgress;

  @NonNull
  public final RoundTextView tvGoCourse;

  @NonNull
  public final TextView tvGoalTitle;

  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGoal, @NonNull View dividerGoal,
      @NonNull Group groupCourseEmpty, @NonNull PAGView pagView,
      @NonNull RecyclerView recyclerCourse, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvAdjustPlan, @NonNull TextView tvEmptyCourse,
      @NonNull TextView tvFinishProgress, @NonNull RoundTextView tvGoCourse,
      @NonNull TextView tvGoalTitle) {
    this.rootView = rootView;
    this.constraintGoal = constraintGoal;
    this.dividerGoal = dividerGoal;
    this.groupCourseEmpty = groupCourseEmpty;
    this.pagView = pagView;
    this.recyclerCourse = recyclerCourse;
    this.refresh = refresh;
    this.tvAdjustPlan = tvAdjustPlan;
    this.tvEmptyCourse = tvEmptyCourse;
    this.tvFinishProgress = tvFinishProgress;
    this.tvGoCourse = tvGoCourse;
    this.tvGoalTitle = tvGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below,
    // and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a break it still holds the id that failed,
    // which the lines after the block turn into a resource name.
    int id;
    // The labelled block is a single exit for every missing-view case; its end is reached only by
    // break.
    missingId: {
      id = R.id.constraint_goal;
      // findChildViewById searches the root's children, not the root itself, and the result is
      // cast to the declared type, so a view with this id of another class fails at runtime.
      ConstraintLayout constraintGoal = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoal == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error names the first
      // one in this sequence.
      id = R.id.divider_goal;
      View dividerGoal = ViewBindings.findChildViewById(rootView, id);
      if (dividerGoal == null) {
        break missingId;
      }

      id = R.id.group_course_empty;
      Group groupCourseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupCourseEmpty == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_adjust_plan;
      TextView tvAdjustPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustPlan == null) {
        break missingId;
      }

      id = R.id.tv_empty_course;
      TextView tvEmptyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCourse == null) {
        break missingId;
      }

      id = R.id.tv_finish_progress;
      TextView tvFinishProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishProgress == null) {
        break missingId;
      }

      id = R.id.tv_go_course;
      RoundTextView tvGoCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCourse == null) {
        break missingId;
      }

      id = R.id.tv_goal_title;
      TextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout and otherwise throws ClassCastException.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, constraintGoal, dividerGoal,
          groupCourseEmpty, pagView, recyclerCourse, refresh, tvAdjustPlan, tvEmptyCourse,
          tvFinishProgress, tvGoCourse, tvGoalTitle);
    }
    // getResourceName returns the package:id/entry form, so a missing tv_goal_title ends the
    // message with id/tv_goal_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
