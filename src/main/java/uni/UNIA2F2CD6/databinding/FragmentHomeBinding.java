/*
 * Binds fragment_home: a message icon, a search TextView, and a RecyclerView with a
 * SmartRefreshLayout, all under a ConstraintLayout root. Passing a container with attachToParent
 * false gives the root that container's layout params without adding the root to it. bind looks
 * the four ids up in field order and either returns a complete binding or throws with the resource
 * name of the first missing id.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import uni.UNIA2F2CD6.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvHomeSearch;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessage,
      @NonNull RecyclerView recyclerHome,
      @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvHomeSearch) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.recyclerHome = recyclerHome;
    this.refresh = refresh;
    this.tvHomeSearch = tvHomeSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached and detached paths both end here, so the same id checks guard every way of
    // creating this binding.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      // recycler_home and refresh are each looked up from rootView, not from each other, so the
      // RecyclerView is found wherever it sits below the root, inside the refresh layout or not.
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast fails.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivMessage, recyclerHome, refresh, tvHomeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
