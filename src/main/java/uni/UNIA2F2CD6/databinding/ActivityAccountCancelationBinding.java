/*
 * Binds activity_account_cancelation, exposing tvApplyCancellation and tvThinkAgain under a
 * LinearLayout root. Both inflate overloads end in bind. bind checks the ids in field order, stops
 * at the first absent one and throws NullPointerException with its resource name. For example, if
 * only tv_think_again is missing, the message ends in id/tv_think_again.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivityAccountCancelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyCancellation;

  @NonNull
  public final TextView tvThinkAgain;

  private ActivityAccountCancelationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyCancellation,
      @NonNull TextView tvThinkAgain) {
    this.rootView = rootView;
    this.tvApplyCancellation = tvApplyCancellation;
    this.tvThinkAgain = tvThinkAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_cancelation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_apply_cancellation;
      TextView tvApplyCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCancellation == null) {
        break missingId;
      }

      id = R.id.tv_think_again;
      TextView tvThinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAgain == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityAccountCancelationBinding((LinearLayout) rootView, tvApplyCancellation, tvThinkAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
