/*
 * Binds item_address_manage to typed public fields: a ConstraintLayout row with ten required
 * children (a divider View, three ImageViews, five TextViews and a RoundTextView). The inflate
 * methods create the row and pass its root to bind. bind finds each child by ID in declaration
 * order and either returns a binding with all ten set or throws, naming the first child that was
 * not found.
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

public final class ItemAddressManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerAddress;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final ImageView ivAddressDefault;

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

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvSetDefault;

  private ItemAddressManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerAddress, @NonNull ImageView iconAddress,
      @NonNull ImageView ivAddressDefault, @NonNull ImageView ivAddressUpdate,
      @NonNull TextView tvAddress, @NonNull RoundTextView tvAddressDefault,
      @NonNull TextView tvAddressName, @NonNull TextView tvAddressPhone,
      @NonNull TextView tvDeleteAddress, @NonNull TextView tvSetDefault) {
    this.rootView = rootView;
    this.dividerAddress = dividerAddress;
    this.iconAddress = iconAddress;
    this.ivAddressDefault = ivAddressDefault;
    this.ivAddressUpdate = ivAddressUpdate;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root comes back for bind rather than parent.
    // If attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.divider_address;
      // Typed as plain View, so any view class with this ID satisfies the lookup; only its
      // presence is checked.
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.icon_address;
      ImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_default;
      ImageView ivAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressDefault == null) {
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
      // The lookup result is cast to RoundTextView on assignment, so a view of another class under
      // this ID fails with ClassCastException rather than the missing-view exception.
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

      id = R.id.tv_delete_address;
      TextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if
      // bind is given a view that is not a ConstraintLayout.
      return new ItemAddressManageBinding((ConstraintLayout) rootView, dividerAddress, iconAddress,
          ivAddressDefault, ivAddressUpdate, tvAddress, tvAddressDefault, tvAddressName,
          tvAddressPhone, tvDeleteAddress, tvSetDefault);
    }
    // id holds the ID of the lookup that broke out. A row missing only tv_set_default passes the
    // nine earlier checks and reports tv_set_default. A row missing both divider_address and
    // tv_set_default reports only divider_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
