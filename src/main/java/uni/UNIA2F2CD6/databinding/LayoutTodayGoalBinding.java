/*
 * Gives typed access to the six views of the layout_today_goal layout. Both inflate overloads
 * funnel into bind, which looks up each required child by id and then calls the private
 * constructor. The root, a ConstraintLayout, is kept privately and returned by getRoot. If any
 * child is absent, bind throws instead of returning a partly filled binding, so every public field
 * is non-null once an instance exists.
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
import uni.UNIA2F2CD6.widget.CircularProgressView;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class LayoutTodayGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView progressPlan;

  @NonNull
  public final RoundTextView rtvAdjustPlan;

  @NonNull
  public final TextView tvGoalProgress;

  @NonNull
  public final TextView tvLearningProgress;

  @NonNull
  public final TextView tvTodayGoalTitle;

  @NonNull
  public final TextView tvUnfinishTip;

  /**
   * Only reached from bind, after all six lookups have succeeded, so no argument is null here.
   */
  private LayoutTodayGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView progressPlan, @NonNull RoundTextView rtvAdjustPlan,
      @NonNull TextView tvGoalProgress, @NonNull TextView tvLearningProgress,
      @NonNull TextView tvTodayGoalTitle, @NonNull TextView tvUnfinishTip) {
    this.rootView = rootView;
    this.progressPlan = progressPlan;
    this.rtvAdjustPlan = rtvAdjustPlan;
    this.tvGoalProgress = tvGoalProgress;
    this.tvLearningProgress = tvLearningProgress;
    this.tvTodayGoalTitle = tvTodayGoalTitle;
    this.tvUnfinishTip = tvUnfinishTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from a
    // parent and has to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself, which bind
    // needs for its cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_today_goal, parent, false);
    // Adding the view by hand keeps the return value the layout root; a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was missing.
    missingId: {
      // Checked first, so if progress_plan and any later id are both absent the message reports
      // progress_plan.
      id = R.id.progress_plan;
      CircularProgressView progressPlan = ViewBindings.findChildViewById(rootView, id);
      if (progressPlan == null) {
        break missingId;
      }

      id = R.id.rtv_adjust_plan;
      RoundTextView rtvAdjustPlan = ViewBindings.findChildViewById(rootView, id);
      if (rtvAdjustPlan == null) {
        break missingId;
      }

      id = R.id.tv_goal_progress;
      TextView tvGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalProgress == null) {
        break missingId;
      }

      id = R.id.tv_learning_progress;
      TextView tvLearningProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningProgress == null) {
        break missingId;
      }

      id = R.id.tv_today_goal_title;
      TextView tvTodayGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGoalTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfinish_tip;
      TextView tvUnfinishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfinishTip == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a ConstraintLayout
      // would fail here with a ClassCastException instead of the missing-view exception.
      return new LayoutTodayGoalBinding((ConstraintLayout) rootView, progressPlan, rtvAdjustPlan,
          tvGoalProgress, tvLearningProgress, tvTodayGoalTitle, tvUnfinishTip);
    }
    // Reached only through a break, so id always holds the failed lookup and getResourceName gets
    // a real id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
