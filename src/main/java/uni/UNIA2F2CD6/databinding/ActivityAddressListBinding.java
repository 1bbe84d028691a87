/*
 * Holds direct references to the views of the address list screen: the list, the add-address row,
 * the title bar and the add-address text. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id and builds the holder only when all of them exist. getRoot
 * returns the ConstraintLayout that callers install as the screen's content.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final TitleLayout titleAddress;

  @NonNull
  public final RoundTextView tvAddAddress;

  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAddress, @NonNull RelativeLayout rlAddAddress,
      @NonNull TitleLayout titleAddress, @NonNull RoundTextView tvAddAddress) {
    this.rootView = rootView;
    this.recyclerAddress = recyclerAddress;
    this.rlAddAddress = rlAddAddress;
    this.titleAddress = titleAddress;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here with attach set to false, so the inflater only derives layout
    // params for the root. Attaching happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the id names the view that was
    // absent. For example, if the list exists but rl_add_address does not, id holds
    // R.id.rl_add_address and the last two lookups never run.
    missingId: {
      id = R.id.recycler_address;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.rl_add_address;
      RelativeLayout rlAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddress == null) {
        break missingId;
      }

      id = R.id.title_address;
      TitleLayout titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      RoundTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children were found.
      return new ActivityAddressListBinding((ConstraintLayout) rootView, recyclerAddress,
          rlAddAddress, titleAddress, tvAddAddress);
    }
    // getResourceName turns the int id into its package:type/entry name, which keeps the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
