/*
 * Binds item_evaluate_dialog, whose layout is a single TextView, so getRoot returns that TextView
 * and there are no child fields. inflate creates the view and delegates to bind, which only checks
 * for null and casts.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIA2F2CD6.R;

public final class ItemEvaluateDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEvaluateDialogBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters; the root is attached only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateDialogBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed silently and leave the binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view type throws ClassCastException.
    return new ItemEvaluateDialogBinding((TextView) rootView);
  }
}
