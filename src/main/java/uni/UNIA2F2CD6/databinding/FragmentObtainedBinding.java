/*
 * Wraps fragment_obtained, a layout made of a single RecyclerView root, so bind has nothing to
 * search for and only checks and casts the root it is given; inflate supplies that root from the
 * layout resource.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIA2F2CD6.R;

public final class FragmentObtainedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentObtainedBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obtained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObtainedBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so this check fails fast with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class makes this cast throw ClassCastException.
    return new FragmentObtainedBinding((RecyclerView) rootView);
  }
}
