/*
 * Binds the activity_order_detail layout, an order detail screen, to seventeen typed view fields
 * plus its root. inflate creates the tree, optionally attaches it to a parent, and hands the top
 * view to bind. bind resolves every field by ID in one fixed order and stops at the first miss,
 * throwing with that view's resource name. A binding object exists only when all lookups
 * succeeded, so callers can read its public fields without null checks. getRoot gives the view to
 * show, and the fields are updated from order data.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView agreements;

  @NonNull
  public final ConstraintLayout constraintOrderDetail;

  @NonNull
  public final RoundImageView ivDetailHeader;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPayDetail;

  @NonNull
  public final TitleLayout titleOrderDetail;

  @NonNull
  public final TextView tvCourierNum;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvOrderAddressInfo;

  @NonNull
  public final TextView tvOrderAddressName;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayWay;

  /**
   * Private, so the only way in is bind after every lookup has passed. Each field is therefore set
   * to a real view and stays fixed for the binding's life.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agreements, @NonNull ConstraintLayout constraintOrderDetail,
      @NonNull RoundImageView ivDetailHeader, @NonNull LinearLayout llAddressDetail,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llPayDetail,
      @NonNull TitleLayout titleOrderDetail, @NonNull TextView tvCourierNum,
      @NonNull TextView tvDetailName, @NonNull TextView tvDetailPrice,
      @NonNull TextView tvOrderAddressInfo, @NonNull TextView tvOrderAddressName,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderFinishTime,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayWay) {
    this.rootView = rootView;
    this.agreements = agreements;
    this.constraintOrderDetail = constraintOrderDetail;
    this.ivDetailHeader = ivDetailHeader;
    this.llAddressDetail = llAddressDetail;
    this.llDetail = llDetail;
    this.llPayDetail = llPayDetail;
    this.titleOrderDetail = titleOrderDetail;
    this.tvCourierNum = tvCourierNum;
    this.tvDetailName = tvDetailName;
    this.tvDetailPrice = tvDetailPrice;
    this.tvOrderAddressInfo = tvOrderAddressInfo;
    this.tvOrderAddressName = tvOrderAddressName;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top view passed to bind. It is a different view from constraintOrderDetail,
    // which bind found by ID below it.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated with no parent-derived layout params and left
    // detached. The caller must place it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view rather than
    // parent. bind needs that top view to cast it and search under it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing view's ID.
    int id;
    // Checks run in the order written, and the first failure ends the block. If tv_order_num and
    // tv_pay_way were both absent, id would still hold tv_order_num when control reaches the
    // throw, so only that name is reported.
    missingId: {
      id = R.id.agreements;
      // ViewBindings.findChildViewById searches the descendants of rootView. The top view's own ID
      // is not matched, and a rootView that is not a ViewGroup yields null for every ID.
      RecyclerView agreements = ViewBindings.findChildViewById(rootView, id);
      if (agreements == null) {
        break missingId;
      }

      id = R.id.constraint_order_detail;
      ConstraintLayout constraintOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrderDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail_header;
      RoundImageView ivDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailHeader == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_pay_detail;
      LinearLayout llPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPayDetail == null) {
        break missingId;
      }

      id = R.id.title_order_detail;
      // TitleLayout is an app view class. The lookup succeeds only if the view with this ID is an
      // instance of it; a mismatch surfaces as a ClassCastException at assignment, not as a
      // missing ID.
      TitleLayout titleOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_courier_num;
      TextView tvCourierNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_address_info;
      TextView tvOrderAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_address_name;
      TextView tvOrderAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressName == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time;
      TextView tvOrderFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      // Every local here is non-null by this point. The cast requires the layout's top view to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, agreements,
          constraintOrderDetail, ivDetailHeader, llAddressDetail, llDetail, llPayDetail,
          titleOrderDetail, tvCourierNum, tvDetailName, tvDetailPrice, tvOrderAddressInfo,
          tvOrderAddressName, tvOrderCreateTime, tvOrderFinishTime, tvOrderNum, tvOrderStatus,
          tvPayWay);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly one view,
    // the earliest missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
