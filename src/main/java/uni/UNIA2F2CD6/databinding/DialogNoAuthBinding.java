/*
 * Binds the dialog_no_auth layout, exposing its single text view under a LinearLayout root.
 * inflate creates the root and calls bind, which needs exactly one lookup and so throws directly
 * instead of breaking out of a block.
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

public final class DialogNoAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompleteInformation;

  private DialogNoAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompleteInformation) {
    this.rootView = rootView;
    this.tvCompleteInformation = tvCompleteInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root joins it just when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAuthBinding bind(@NonNull View rootView) {
    // With just one child to find, the check is inline; the message still uses the resource name
    // of this id.
    int id = R.id.tv_complete_information;
    TextView tvCompleteInformation = ViewBindings.findChildViewById(rootView, id);
    if (tvCompleteInformation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup succeeds, so a non-LinearLayout root fails here with
    // ClassCastException.
    return new DialogNoAuthBinding((LinearLayout) rootView, tvCompleteInformation);
  }
}
