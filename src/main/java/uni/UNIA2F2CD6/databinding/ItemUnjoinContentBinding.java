/*
 * Binds the item_unjoin_content layout, a RelativeLayout root holding a course-name TextView and a
 * RoundTextView, to typed fields. inflate builds the tree and delegates to bind. bind resolves
 * both children by id and either returns a binding with both set or throws, so no field is ever
 * null.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemUnjoinContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlanCourseName;

  @NonNull
  public final RoundTextView tvPlanJoin;

  private ItemUnjoinContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlanCourseName, @NonNull RoundTextView tvPlanJoin) {
    this.rootView = rootView;
    this.tvPlanCourseName = tvPlanCourseName;
    this.tvPlanJoin = tvPlanJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnjoinContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnjoinContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params from that
    // parent; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_unjoin_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnjoinContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_plan_course_name;
      TextView tvPlanCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCourseName == null) {
        break missingId;
      }

      id = R.id.tv_plan_join;
      RoundTextView tvPlanJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanJoin == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root type passed to bind
      // throws ClassCastException here.
      return new ItemUnjoinContentBinding((RelativeLayout) rootView, tvPlanCourseName, tvPlanJoin);
    }
    // Reached only by a break. id holds the first id not found, turned into its full resource name
    // for the message; e.g. the name for tv_plan_join if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
