/*
 * Binds the item_order layout, the largest holder here, to twelve children: two divider Views, a
 * ConstraintLayout Group, a RoundImageView, two RoundTextViews and six TextViews. inflate always
 * routes through bind, and bind through the private constructor, so a holder exists only once all
 * twelve ids resolved under a ConstraintLayout root. Callers then work on the public fields. For
 * instance, ConstraintLayout applies a visibility change on groupPay to every view the group
 * references, not to the group alone.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerOrder1;

  @NonNull
  public final View dividerOrder2;

  @NonNull
  public final Group groupPay;

  @NonNull
  public final RoundImageView ivOrderCover;

  @NonNull
  public final TextView tvAmountTip;

  @NonNull
  public final RoundTextView tvGoPay;

  @NonNull
  public final TextView tvOrderCourseName;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderInfoTime;

  @NonNull
  public final RoundTextView tvOrderMask;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRealAmount;

  /**
   * There are thirteen arguments, in field order. The constructor is private, so bind is its only
   * caller, and keeping that call in step with this order is what puts each field on the right
   * view.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerOrder1,
      @NonNull View dividerOrder2, @NonNull Group groupPay, @NonNull RoundImageView ivOrderCover,
      @NonNull TextView tvAmountTip, @NonNull RoundTextView tvGoPay,
      @NonNull TextView tvOrderCourseName, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderInfoTime, @NonNull RoundTextView tvOrderMask,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRealAmount) {
    this.rootView = rootView;
    this.dividerOrder1 = dividerOrder1;
    this.dividerOrder2 = dividerOrder2;
    this.groupPay = groupPay;
    this.ivOrderCover = ivOrderCover;
    this.tvAmountTip = tvAmountTip;
    this.tvGoPay = tvGoPay;
    this.tvOrderCourseName = tvOrderCourseName;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderInfoTime = tvOrderInfoTime;
    this.tvOrderMask = tvOrderMask;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRealAmount = tvRealAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned View is the item root. LayoutInflater would otherwise
    // return parent, and bind would then look for the ids inside the parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in a fixed order, each writing id first so the code after the block can
    // name the failure. With tv_order_mask absent, nine lookups succeed and the tenth breaks out.
    // tv_order_status and tv_real_amount are never searched, and the message names tv_order_mask.
    missingId: {
      id = R.id.divider_order_1;
      View dividerOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrder1 == null) {
        break missingId;
      }

      id = R.id.divider_order_2;
      View dividerOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrder2 == null) {
        break missingId;
      }

      id = R.id.group_pay;
      // Group is a View subclass, so it is found by id like any other child and must be present
      // under the root for binding to succeed.
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.iv_order_cover;
      RoundImageView ivOrderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCover == null) {
        break missingId;
      }

      id = R.id.tv_amount_tip;
      TextView tvAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      RoundTextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_order_course_name;
      TextView tvOrderCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCourseName == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_info_time;
      TextView tvOrderInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_order_mask;
      RoundTextView tvOrderMask = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMask == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_amount;
      TextView tvRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast additionally requires the
      // root to be a ConstraintLayout.
      return new ItemOrderBinding((ConstraintLayout) rootView, dividerOrder1, dividerOrder2,
          groupPay, ivOrderCover, tvAmountTip, tvGoPay, tvOrderCourseName, tvOrderInfo,
          tvOrderInfoTime, tvOrderMask, tvOrderStatus, tvRealAmount);
    }
    // The block label missingId and this local variable share a name, but Java keeps labels and
    // variables in separate namespaces, so the declaration is legal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
