/*
 * Gives typed access to the views of the order payment layout. Either inflate overload builds the
 * view tree from R.layout.activity_order_pay and passes its root to bind. bind looks up every
 * required child by id in a fixed order and, only when all are found, hands them to the private
 * constructor. The resulting object keeps final references to the root ConstraintLayout and to
 * each child, so callers reach views through fields instead of repeating lookups. If the layout
 * lacks any of the ids, bind throws a NullPointerException naming the first missing one, so no
 * partly filled binding is ever returned.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.round.RoundImageView;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, and the
 * only way to get one is through inflate or bind.
 */
public final class ActivityOrderPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintPayWay;

  @NonNull
  public final View dividerPay1;

  @NonNull
  public final View dividerPay2;

  @NonNull
  public final View dividerPay3;

  @NonNull
  public final View dividerPay4;

  @NonNull
  public final View dividerPay5;

  @NonNull
  public final View dividerPay6;

  @NonNull
  public final ImageView ivAliStatus;

  @NonNull
  public final ImageView ivAllStatus;

  @NonNull
  public final ImageView ivEarnestStatus;

  @NonNull
  public final ImageView ivPayBanner;

  /**
   * Three fields (ivPayHead, titlePay and tvPayNow) use app-specific view classes instead of
   * framework widgets, and their lookups in bind require exactly those classes or subclasses.
   */
  @NonNull
  public final RoundImageView ivPayHead;

  @NonNull
  public final ImageView ivWeixinStatus;

  @NonNull
  public final RelativeLayout rlAllPay;

  @NonNull
  public final TitleLayout titlePay;

  @NonNull
  public final TextView tvAddAddressHint;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllPricePay;

  @NonNull
  public final TextView tvCourseService;

  @NonNull
  public final TextView tvEarnestPrice;

  @NonNull
  public final TextView tvPayAddressTip;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayAll;

  @NonNull
  public final TextView tvPayCourseDesc;

  @NonNull
  public final TextView tvPayCourseName;

  @NonNull
  public final TextView tvPayEarnest;

  @NonNull
  public final RoundTextView tvPayNow;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayReadTip;

  @NonNull
  public final TextView tvPayReceiver;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final TextView tvPayWeixin;

  @NonNull
  public final TextView tvReceiverAddress;

  /**
   * Private so that only bind can build an instance, after every argument has been checked for
   * null; the constructor itself only stores references and checks nothing.
   */
  private ActivityOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull ConstraintLayout constraintPayWay,
      @NonNull View dividerPay1, @NonNull View dividerPay2, @NonNull View dividerPay3,
      @NonNull View dividerPay4, @NonNull View dividerPay5, @NonNull View dividerPay6,
      @NonNull ImageView ivAliStatus, @NonNull ImageView ivAllStatus,
      @NonNull ImageView ivEarnestStatus, @NonNull ImageView ivPayBanner,
      @NonNull RoundImageView ivPayHead, @NonNull ImageView ivWeixinStatus,
      @NonNull RelativeLayout rlAllPay, @NonNull TitleLayout titlePay,
      @NonNull TextView tvAddAddressHint, @NonNull TextView tvAddressHint,
      @NonNull TextView tvAllPrice, @NonNull TextView tvAllPricePay,
      @NonNull TextView tvCourseService, @NonNull TextView tvEarnestPrice,
      @NonNull TextView tvPayAddressTip, @NonNull TextView tvPayAli, @NonNull TextView tvPayAll,
      @NonNull TextView tvPayCourseDesc, @NonNull TextView tvPayCourseName,
      @NonNull TextView tvPayEarnest, @NonNull RoundTextView tvPayNow, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayReadTip, @NonNull TextView tvPayReceiver, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayTitle, @NonNull TextView tvPayWeixin,
      @NonNull TextView tvReceiverAddress) {
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.constraintPayWay = constraintPayWay;
    this.dividerPay1 = dividerPay1;
    this.dividerPay2 = dividerPay2;
    this.dividerPay3 = dividerPay3;
    this.dividerPay4 = dividerPay4;
    this.dividerPay5 = dividerPay5;
    this.dividerPay6 = dividerPay6;
    this.ivAliStatus = ivAliStatus;
    this.ivAllStatus = ivAllStatus;
    this.ivEarnestStatus = ivEarnestStatus;
    this.ivPayBanner = ivPayBanner;
    this.ivPayHead = ivPayHead;
    this.ivWeixinStatus = ivWeixinStatus;
    this.rlAllPay = rlAllPay;
    this.titlePay = titlePay;
    this.tvAddAddressHint = tvAddAddressHint;
    this.tvAddressHint = tvAddressHint;
    this.tvAllPrice = tvAllPrice;
    this.tvAllPricePay = tvAllPricePay;
    this.tvCourseService = tvCourseService;
    this.tvEarnestPrice = tvEarnestPrice;
    this.tvPayAddressTip = tvPayAddressTip;
    this.tvPayAli = tvPayAli;
    this.tvPayAll = tvPayAll;
    this.tvPayCourseDesc = tvPayCourseDesc;
    this.tvPayCourseName = tvPayCourseName;
    this.tvPayEarnest = tvPayEarnest;
    this.tvPayNow = tvPayNow;
    this.tvPayPrice = tvPayPrice;
    this.tvPayReadTip = tvPayReadTip;
    this.tvPayReceiver = tvPayReceiver;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvPayWeixin = tvPayWeixin;
    this.tvReceiverAddress = tvReceiverAddress;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout; this is the view
   * a caller attaches to a window or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the inflater has no parent to build layout params from,
   * so layout_ attributes on the root element are not applied; use the three-argument form when
   * those matter.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the new root itself rather than the
    // parent; the parent still supplies layout params for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a child id is missing the exception is thrown after
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order. The declared type of each local
   * supplies the cast, so a view of the wrong class under a listed id throws ClassCastException
   * instead of the missing-view error. rootView must itself be a ConstraintLayout, although that
   * cast is made only once every lookup has succeeded.
   */
  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is reported below.
    int id;
    // The block can end only through a break, because its last statement returns; reaching the
    // code after it therefore always means a lookup failed.
    missingId: {
      // Only the first absence is reported: if both constraint_address and tv_pay_way were
      // missing, this check breaks first and the message names constraint_address alone.
      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.constraint_pay_way;
      ConstraintLayout constraintPayWay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPayWay == null) {
        break missingId;
      }

      // The six dividers are assigned to plain View, so no class check applies here beyond being a
      // View.
      id = R.id.divider_pay_1;
      View dividerPay1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPay1 == null) {
        break missingId;
      }

      id = R.id.divider_pay_2;
      View dividerPay2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPay2 == null) {
        break missingId;
      }

      id = R.id.divider_pay_3;
      View dividerPay3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPay3 == null) {
        break missingId;
      }

      id = R.id.divider_pay_4;
      View dividerPay4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPay4 == null) {
        break missingId;
      }

      id = R.id.divider_pay_5;
      View dividerPay5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPay5 == null) {
        break missingId;
      }

      id = R.id.divider_pay_6;
      View dividerPay6 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPay6 == null) {
        break missingId;
      }

      id = R.id.iv_ali_status;
      ImageView ivAliStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAliStatus == null) {
        break missingId;
      }

      id = R.id.iv_all_status;
      ImageView ivAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAllStatus == null) {
        break missingId;
      }

      id = R.id.iv_earnest_status;
      ImageView ivEarnestStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnestStatus == null) {
        break missingId;
      }

      id = R.id.iv_pay_banner;
      ImageView ivPayBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBanner == null) {
        break missingId;
      }

      id = R.id.iv_pay_head;
      // A plain ImageView under iv_pay_head would fail this assignment with ClassCastException.
      RoundImageView ivPayHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPayHead == null) {
        break missingId;
      }

      id = R.id.iv_weixin_status;
      ImageView ivWeixinStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixinStatus == null) {
        break missingId;
      }

      id = R.id.rl_all_pay;
      RelativeLayout rlAllPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAllPay == null) {
        break missingId;
      }

      id = R.id.title_pay;
      // The view under title_pay must be a TitleLayout, or this assignment throws
      // ClassCastException.
      TitleLayout titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      id = R.id.tv_add_address_hint;
      TextView tvAddAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price_pay;
      TextView tvAllPricePay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPricePay == null) {
        break missingId;
      }

      id = R.id.tv_course_service;
      TextView tvCourseService = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseService == null) {
        break missingId;
      }

      id = R.id.tv_earnest_price;
      TextView tvEarnestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnestPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_address_tip;
      TextView tvPayAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_ali;
      TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tv_pay_all;
      TextView tvPayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAll == null) {
        break missingId;
      }

      id = R.id.tv_pay_course_desc;
      TextView tvPayCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_course_name;
      TextView tvPayCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCourseName == null) {
        break missingId;
      }

      id = R.id.tv_pay_earnest;
      TextView tvPayEarnest = ViewBindings.findChildViewById(rootView, id);
      if (tvPayEarnest == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      // The view under tv_pay_now must be a RoundTextView, not just any TextView.
      RoundTextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_read_tip;
      TextView tvPayReadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayReadTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_receiver;
      TextView tvPayReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvPayReceiver == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_title;
      TextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_weixin;
      TextView tvPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWeixin == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is unchecked until here, so a
      // root of any other class fails at this point with ClassCastException.
      return new ActivityOrderPayBinding((ConstraintLayout) rootView, constraintAddress,
          constraintPayWay, dividerPay1, dividerPay2, dividerPay3, dividerPay4, dividerPay5,
          dividerPay6, ivAliStatus, ivAllStatus, ivEarnestStatus, ivPayBanner, ivPayHead,
          ivWeixinStatus, rlAllPay, titlePay, tvAddAddressHint, tvAddressHint, tvAllPrice,
          tvAllPricePay, tvCourseService, tvEarnestPrice, tvPayAddressTip, tvPayAli, tvPayAll,
          tvPayCourseDesc, tvPayCourseName, tvPayEarnest, tvPayNow, tvPayPrice, tvPayReadTip,
          tvPayReceiver, tvPayWay, tvPayWayTitle, tvPayWeixin, tvReceiverAddress);
    }
    // getResourceName turns the numeric id back into its full name in the form package:id/entry,
    // so the message ends in something like :id/tv_pay_now instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with a null field; the
    // @NonNull annotations on every field rely on this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
