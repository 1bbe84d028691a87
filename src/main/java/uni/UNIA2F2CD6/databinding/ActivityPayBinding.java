/*
 * Holds typed references to the views of the activity_pay layout so callers can reach them without
 * their own findViewById calls. A caller has two ways in: inflate the layout through one of the
 * two inflate methods, which both end in bind, or hand an already-inflated root straight to bind.
 * bind looks up every required child ID in a fixed order. Only if all of them are found does it
 * call the private constructor, which stores each view in a final field. After that the binding is
 * read-only, and the fields and getRoot keep pointing at the same views for the life of the
 * object.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements ViewBinding, whose one method getRoot is served by the private rootView field.
 * Because the constructor is private, instances can only come from bind.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root it receives to that class. It stays private
   * and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and marked non-null. bind reaches the constructor only after each
   * lookup has returned a view, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintPayWay;

  /**
   * The six divider fields are typed as plain View, so only the base View API is available on them
   * without a cast.
   */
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
   * Typed as the project's RoundImageView rather than ImageView, so the layout element with this
   * ID must be that class or a subclass, or bind fails when assigning it.
   */
  @NonNull
  public final RoundImageView ivPayHead;

  @NonNull
  public final ImageView ivWeixinStatus;

  @NonNull
  public final RelativeLayout rlAllPay;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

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
   * Private, so the only caller is bind, which passes each view it has just found. Many parameters
   * share a type (TextView, View), so a swapped pair in bind's argument list would still compile
   * but store the wrong view in a field; the order here, in the assignments and in bind must stay
   * in step.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull ImageView agreementCheck, @NonNull LinearLayout agreementContainer,
      @NonNull ConstraintLayout constraintAddress, @NonNull ConstraintLayout constraintPayWay,
      @NonNull View dividerPay1, @NonNull View dividerPay2, @NonNull View dividerPay3,
      @NonNull View dividerPay4, @NonNull View dividerPay5, @NonNull View dividerPay6,
      @NonNull ImageView ivAliStatus, @NonNull ImageView ivAllStatus,
      @NonNull ImageView ivEarnestStatus, @NonNull ImageView ivPayBanner,
      @NonNull RoundImageView ivPayHead, @NonNull ImageView ivWeixinStatus,
      @NonNull RelativeLayout rlAllPay, @NonNull TextView time, @NonNull TextView timeText,
      @NonNull TitleLayout titlePay, @NonNull TextView tvAddAddressHint,
      @NonNull TextView tvAddressHint, @NonNull TextView tvAllPrice, @NonNull TextView tvAllPricePay,
      @NonNull TextView tvCourseService, @NonNull TextView tvEarnestPrice,
      @NonNull TextView tvPayAddressTip, @NonNull TextView tvPayAli, @NonNull TextView tvPayAll,
      @NonNull TextView tvPayCourseDesc, @NonNull TextView tvPayCourseName,
      @NonNull TextView tvPayEarnest, @NonNull RoundTextView tvPayNow, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayReadTip, @NonNull TextView tvPayReceiver, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayTitle, @NonNull TextView tvPayWeixin,
      @NonNull TextView tvReceiverAddress) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementCheck = agreementCheck;
    this.agreementContainer = agreementContainer;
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
    this.time = time;
    this.timeText = timeText;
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
   * Returns the same view that was given to bind. For a binding made by inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root gets no layout parameters from a parent and is
   * attached nowhere, leaving placement to the caller.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater so the root's layout parameters can be
   * built from it. Attaching depends only on attachToParent.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This keeps
    // root as the layout's own top view, which bind expects; with attaching on, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException,
    // so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is a single exit for failures: each lookup that returns null breaks out
    // and skips the constructor call. id is declared outside the block, so it still holds the ID
    // being looked up when the break happened.
    missingId: {
      id = R.id.agreement;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches. The result is cast to the local
      // variable's type, so an element of another class fails here with a ClassCastException.
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      // Lookups run in field order and only the first missing one is reported. For example, if
      // agreement_check were absent, the break happens here with id set to R.id.agreement_check,
      // and no later ID is checked.
      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_container;
      LinearLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }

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

      // Dividers are looked up as plain View, so any view class passes these six lookups as long
      // as the ID is present.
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

      // The target type here is RoundImageView, so a plain ImageView with this ID makes the
      // assignment throw ClassCastException instead of reaching the missing-ID path.
      id = R.id.iv_pay_head;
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_pay;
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

      // The root itself must be a ConstraintLayout; a root of another class throws
      // ClassCastException here even when every child ID was found.
      return new ActivityPayBinding((ConstraintLayout) rootView, agreement, agreementCheck,
          agreementContainer, constraintAddress, constraintPayWay, dividerPay1, dividerPay2,
          dividerPay3, dividerPay4, dividerPay5, dividerPay6, ivAliStatus, ivAllStatus,
          ivEarnestStatus, ivPayBanner, ivPayHead, ivWeixinStatus, rlAllPay, time, timeText,
          titlePay, tvAddAddressHint, tvAddressHint, tvAllPrice, tvAllPricePay, tvCourseService,
          tvEarnestPrice, tvPayAddressTip, tvPayAli, tvPayAll, tvPayCourseDesc, tvPayCourseName,
          tvPayEarnest, tvPayNow, tvPayPrice, tvPayReadTip, tvPayReceiver, tvPayWay, tvPayWayTitle,
          tvPayWeixin, tvReceiverAddress);
    }
    // Reached only through a break, so id is the ID of the first failed lookup. getResourceName
    // turns it into the package:type/entry form, for example ending in id/agreement_check, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null promise on bind's result, so a caller
    // that wants to tolerate a missing view must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
