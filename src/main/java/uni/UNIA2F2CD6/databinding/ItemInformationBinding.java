/*
 * Binds the item_information layout, whose LinearLayout root holds one RecyclerView exposed as
 * recyclerConsult. inflate creates the tree and delegates to bind, which requires that list to be
 * present. This class only locates views: it sets neither an adapter nor a layout manager on the
 * list.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerConsult;

  private ItemInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerConsult) {
    this.rootView = rootView;
    this.recyclerConsult = recyclerConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, after inflate has already given it
      // layout params from that parent; with attachToParent true and a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler_consult;
      RecyclerView recyclerConsult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConsult == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type, so a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemInformationBinding((LinearLayout) rootView, recyclerConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
