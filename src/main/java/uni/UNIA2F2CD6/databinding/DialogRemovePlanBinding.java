/*
 * Wraps the dialog_remove_plan layout, whose root is a RelativeLayout, and exposes its three
 * required TextViews as final fields. inflate builds the layout unattached, optionally adds it to
 * the given parent, then defers to bind. bind checks each id in turn and throws a
 * NullPointerException with the resource name of the first one it cannot find.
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

public final class DialogRemovePlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvRemoveCancel;

  @NonNull
  public final TextView tvRemovePlan;

  private DialogRemovePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommonContent, @NonNull TextView tvRemoveCancel,
      @NonNull TextView tvRemovePlan) {
    this.rootView = rootView;
    this.tvCommonContent = tvCommonContent;
    this.tvRemoveCancel = tvRemoveCancel;
    this.tvRemovePlan = tvRemovePlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemovePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemovePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_plan, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that the view passed to bind stays the layout root; parent
      // must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemovePlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_common_content;
      TextView tvCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonContent == null) {
        break missingId;
      }

      id = R.id.tv_remove_cancel;
      TextView tvRemoveCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCancel == null) {
        break missingId;
      }

      // Checked last: if both earlier views exist but this one does not, the exception names
      // tv_remove_plan.
      id = R.id.tv_remove_plan;
      TextView tvRemovePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePlan == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root is another
      // type.
      return new DialogRemovePlanBinding((RelativeLayout) rootView, tvCommonContent, tvRemoveCancel,
          tvRemovePlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
