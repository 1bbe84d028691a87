/*
 * Binds item_address_list, a ConstraintLayout row with two ImageViews, three TextViews and a
 * RoundTextView, to typed public fields so callers reach them without lookups. inflate creates the
 * row and passes its root to bind. bind checks the six children in declaration order and either
 * returns a fully populated binding or throws an exception naming the first missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final ImageView ivAddressUpdate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  private ItemAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconAddress, @NonNull ImageView ivAddressUpdate,
      @NonNull TextView tvAddress, @NonNull RoundTextView tvAddressDefault,
      @NonNull TextView tvAddressName, @NonNull TextView tvAddressPhone) {
    this.rootView = rootView;
    this.iconAddress = iconAddress;
    this.ivAddressUpdate = ivAddressUpdate;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout row itself. Passing parent
    // still sizes it from its layout_ attributes. Attaching, if asked, is done by addView, with a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.icon_address;
      ImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_update;
      ImageView ivAddressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressUpdate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_default;
      // tvAddressDefault is typed as RoundTextView, so the view with this ID must be that class or
      // a subclass. Assigning the generic lookup result casts it and throws ClassCastException
      // otherwise.
      RoundTextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      return new ItemAddressListBinding((ConstraintLayout) rootView, iconAddress,
          ivAddressUpdate, tvAddress, tvAddressDefault, tvAddressName, tvAddressPhone);
    }
    // id is assigned before every lookup, so here it is the first one that came back null. For
    // example, if icon_address and iv_address_update are found but tv_address is not, the message
    // names tv_address and the later three are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
