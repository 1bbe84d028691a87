/*
 * Binds the item_pending_invoice layout to eight children under a ConstraintLayout root: three
 * ImageViews, one plain View and four TextViews. inflate expands the layout and hands the root to
 * bind. bind checks the ids one by one, then passes all eight to the private constructor, so the
 * holder never carries a null field. The fields named checkbox and textRefundTag are bound as
 * ImageView, so code using them gets image-view methods, not those of a check box or text view.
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

public final class ItemPendingInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountLabel;

  @NonNull
  public final TextView textCreateTime;

  /**
   * This field is typed as ImageView despite its text prefix. The layout must declare this id on
   * an ImageView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView textRefundTag;

  @NonNull
  public final TextView textTitle;

  private ItemPendingInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull View divider, @NonNull ImageView imageCover, @NonNull TextView textAmount,
      @NonNull TextView textAmountLabel, @NonNull TextView textCreateTime,
      @NonNull ImageView textRefundTag, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.imageCover = imageCover;
    this.textAmount = textAmount;
    this.textAmountLabel = textAmountLabel;
    this.textCreateTime = textCreateTime;
    this.textRefundTag = textRefundTag;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false, so the item root, not the parent,
    // comes back. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pending_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs eight lookups in declaration order, and the first that returns null breaks
    // out with id still set to it. For example, a missing text_amount_label stops the search after
    // four successful lookups and the message names that id.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_amount_label;
      TextView textAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAmountLabel == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.text_refund_tag;
      ImageView textRefundTag = ViewBindings.findChildViewById(rootView, id);
      if (textRefundTag == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemPendingInvoiceBinding((ConstraintLayout) rootView, checkbox, divider,
          imageCover, textAmount, textAmountLabel, textCreateTime, textRefundTag, textTitle);
    }
    // Only reached after a break. The root's resources resolve the failing id to its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
