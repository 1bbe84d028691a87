/*
 * Binds fragment_not_obtained, whose root element is itself a RecyclerView, so the binding holds
 * only that root and does no child lookups; inflate creates the view and bind wraps it.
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

public final class FragmentNotObtainedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentNotObtainedBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_obtained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotObtainedBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not checked at runtime, so a null root is rejected
    // here explicitly with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    return new FragmentNotObtainedBinding((RecyclerView) rootView);
  }
}
