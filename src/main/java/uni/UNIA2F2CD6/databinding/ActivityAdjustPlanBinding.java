/*
 * Wraps the plan-adjusting layout: a LinearLayout root holding a list and a save button-like text.
 * inflate builds the tree and defers to bind. bind either returns a holder with both views or
 * throws, naming the first id it could not find.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivityAdjustPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerAdjust;

  @NonNull
  public final RoundTextView tvPlanSave;

  private ActivityAdjustPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAdjust, @NonNull RoundTextView tvPlanSave) {
    this.rootView = rootView;
    this.recyclerAdjust = recyclerAdjust;
    this.tvPlanSave = tvPlanSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent only supplies layout params. If attachToParent is true,
    // parent must not be null, because the addView call below dereferences it.
    View root = inflater.inflate(R.layout.activity_adjust_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, recycler_adjust then tv_plan_save, so when both are missing,
    // only recycler_adjust is reported.
    missingId: {
      id = R.id.recycler_adjust;
      RecyclerView recyclerAdjust = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdjust == null) {
        break missingId;
      }

      id = R.id.tv_plan_save;
      RoundTextView tvPlanSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityAdjustPlanBinding((LinearLayout) rootView, recyclerAdjust, tvPlanSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
