/*
 * Wraps the fragment_recommend layout, whose top view is itself a RecyclerView, so the binding
 * holds that one object under two fields. Callers use inflate or bind, then reach the list through
 * recyclerRecommend or getRoot.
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

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerRecommend;

  /**
   * When built by bind, both arguments are the same RecyclerView instance.
   */
  private FragmentRecommendBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerRecommend) {
    this.rootView = rootView;
    this.recyclerRecommend = recyclerRecommend;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and false keeps
    // the view detached; the explicit addView below does the attaching, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // No child lookup happens in this bind, so this check is its only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so a layout whose top element is not a RecyclerView fails here
    // with ClassCastException.
    RecyclerView recyclerRecommend = (RecyclerView) rootView;

    return new FragmentRecommendBinding((RecyclerView) rootView, recyclerRecommend);
  }
}
