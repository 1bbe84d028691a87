/*
 * Binds the item_invoice_project layout: a ConstraintLayout root, two ImageViews and three
 * TextViews. inflate creates the views from the resource and passes the root to bind. bind
 * resolves the five ids one after another, stops at the first absent one and reports it. Otherwise
 * it builds a binding whose fields stay fixed to that inflated tree.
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

public final class ItemInvoiceProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  /**
   * Required like every other field; a layout without img_refund_tag makes bind throw, because
   * there are no optional fields.
   */
  @NonNull
  public final ImageView imgRefundTag;

  @NonNull
  public final TextView realPay;

  /**
   * realPay and textRealPay come from the separate ids real_pay and text_real_pay; swapping those
   * ids in the layout would swap which TextView each field refers to, and nothing would fail.
   */
  @NonNull
  public final TextView textRealPay;

  @NonNull
  public final TextView textTitle;

  private ItemInvoiceProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imgRefundTag,
      @NonNull TextView realPay, @NonNull TextView textRealPay, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imgRefundTag = imgRefundTag;
    this.realPay = realPay;
    this.textRealPay = textRealPay;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree, so two bindings never share views.
    View root = inflater.inflate(R.layout.item_invoice_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.img_refund_tag;
      ImageView imgRefundTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundTag == null) {
        break missingId;
      }

      id = R.id.real_pay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      id = R.id.text_real_pay;
      TextView textRealPay = ViewBindings.findChildViewById(rootView, id);
      if (textRealPay == null) {
        break missingId;
      }

      // The id text_title also appears in item_invoice_order. The search is limited to this root's
      // descendants, so the shared id finds this layout's view.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemInvoiceProjectBinding((ConstraintLayout) rootView, imageCover, imgRefundTag,
          realPay, textRealPay, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
