/*
 * Binds the item_pay_detail layout to four TextViews and one plain View; its root is a
 * LinearLayout rather than the ConstraintLayout the neighbouring holders use. inflate and bind
 * follow the same flow as the other holders: expand the layout, look up each child under the root,
 * then build the holder only when all five were found. getRoot therefore returns a LinearLayout,
 * so callers that need that type get it without a cast.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayTimeDetail;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayWayDetail;

  @NonNull
  public final TextView tvRealAmountPay;

  @NonNull
  public final View viewPayDetail;

  private ItemPayDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayTimeDetail,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPayWayDetail,
      @NonNull TextView tvRealAmountPay, @NonNull View viewPayDetail) {
    this.rootView = rootView;
    this.tvPayTimeDetail = tvPayTimeDetail;
    this.tvPayTitle = tvPayTitle;
    this.tvPayWayDetail = tvPayWayDetail;
    this.tvRealAmountPay = tvRealAmountPay;
    this.viewPayDetail = viewPayDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent because attach is false. The optional attach
    // happens just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, stopping at the first null. If tv_pay_way_detail were absent, id
    // would still hold its value at the throw, and tv_real_amount_pay and view_pay_detail would
    // not be searched.
    missingId: {
      id = R.id.tv_pay_time_detail;
      TextView tvPayTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_detail;
      TextView tvPayWayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayDetail == null) {
        break missingId;
      }

      id = R.id.tv_real_amount_pay;
      TextView tvRealAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmountPay == null) {
        break missingId;
      }

      id = R.id.view_pay_detail;
      View viewPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPayDetail == null) {
        break missingId;
      }

      // The cast is to LinearLayout, so passing a root of any other layout class to bind fails
      // here with a ClassCastException after the lookups.
      return new ItemPayDetailBinding((LinearLayout) rootView, tvPayTimeDetail, tvPayTitle,
          tvPayWayDetail, tvRealAmountPay, viewPayDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
