/*
 * Binds fragment_order_all, exposing an ImageView, a RecyclerView and a SmartRefreshLayout from
 * com.scwang.smart.refresh. inflate builds the tree and hands the root to bind, which looks up the
 * three children by id in order and returns a binding only when all three exist. Otherwise it
 * throws NullPointerException naming the first missing id. The root is held as a ConstraintLayout
 * and returned by getRoot.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIA2F2CD6.R;

public final class FragmentOrderAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bill;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentOrderAllBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bill,
      @NonNull RecyclerView recyclerOrder, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.bill = bill;
    this.recyclerOrder = recyclerOrder;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. A true
    // attachToParent then adds it through parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAllBinding bind(@NonNull View rootView) {
    int id;
    // Order is bill, recycler_order, refresh, so a missing bill is reported even when the other
    // two are also absent.
    missingId: {
      id = R.id.bill;
      ImageView bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.recycler_order;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // All three views were found; the root cast fails with ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new FragmentOrderAllBinding((ConstraintLayout) rootView, bill, recyclerOrder, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
