/*
 * Wraps the item_unjoined_title layout, whose root is itself a TextView with no child views to
 * look up. bind only checks and casts the root, so inflate and bind both yield a binding whose
 * getRoot is that TextView.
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

public final class ItemUnjoinedTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemUnjoinedTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnjoinedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnjoinedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unjoined_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnjoinedTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, before the cast below
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a TextView.
    return new ItemUnjoinedTitleBinding((TextView) rootView);
  }
}
