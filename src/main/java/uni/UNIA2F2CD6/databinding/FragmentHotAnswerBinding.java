/*
 * Binds the fragment_hot_answer layout, a RelativeLayout root containing a ProgressBar, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and delegate to
 * bind, which finds each child by ID and returns a binding only if all three are present. Fields
 * are final and set once, so a binding always points at the views of the one tree it was built
 * from.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIA2F2CD6.R;

public final class FragmentHotAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressHot;

  @NonNull
  public final RecyclerView recyclerAnswer;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentHotAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressHot, @NonNull RecyclerView recyclerAnswer,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.progressHot = progressHot;
    this.recyclerAnswer = recyclerAnswer;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; bind relies on
    // receiving the root.
    View root = inflater.inflate(R.layout.fragment_hot_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The checks run progressHot, recycler_answer, refresh; the first one missing is the one
    // reported.
    missingId: {
      id = R.id.progressHot;
      ProgressBar progressHot = ViewBindings.findChildViewById(rootView, id);
      if (progressHot == null) {
        break missingId;
      }

      id = R.id.recycler_answer;
      RecyclerView recyclerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswer == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so another root type throws
      // ClassCastException.
      return new FragmentHotAnswerBinding((RelativeLayout) rootView, progressHot, recyclerAnswer,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
