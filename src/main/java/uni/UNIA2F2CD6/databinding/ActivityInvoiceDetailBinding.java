/*
 * Gives typed, non-null access to the 28 child views of the activity_invoice_detail layout under
 * its LinearLayout root. The children are image views, text views, two plain dividers, a
 * LinearLayout group, a ProgressBar, a RecyclerView and a TitleLayout. The inflate overloads
 * inflate the layout, optionally attach it, and pass it to bind. bind resolves every child in a
 * fixed sequence and builds the instance through one large positional constructor only when all 28
 * are found. Otherwise it stops at the first absent id and throws, so callers never see a binding
 * with a null field.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

/**
 * The instance holds only final view references that are set once in the constructor, so it
 * records which views bind found and never re-queries the hierarchy.
 */
public final class ActivityInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyInvoiceCheck;

  @NonNull
  public final TextView applyInvoiceText;

  /**
   * divider1 and divider2 are declared as plain View, so whatever widget carries divider_1 or
   * divider_2 satisfies the lookup. Only their presence is checked.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView endInvoiceCheck;

  /**
   * This field is typed as LinearLayout, so the view with id group_tax_number must be a
   * LinearLayout. Any other widget type causes a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout groupTaxNumber;

  @NonNull
  public final TextView invoiceInfoText;

  @NonNull
  public final TextView lookTypeDes;

  @NonNull
  public final ImageView processingInvoiceCheck;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOrders;

  @NonNull
  public final TextView stepProcessing;

  @NonNull
  public final TextView stepSuccess;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textContentType;

  @NonNull
  public final TextView textContentTypeDes;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmailDes;

  @NonNull
  public final TextView textInvoiceDate;

  @NonNull
  public final TextView textInvoiceSuccessDate;

  @NonNull
  public final TextView textInvoiceTitle;

  @NonNull
  public final TextView textInvoiceTitleDes;

  @NonNull
  public final TextView textInvoiceType;

  @NonNull
  public final TextView textLookType;

  @NonNull
  public final TextView textTaxNumber;

  /**
   * TitleLayout is a project class; the lookup for id title must return an instance of it, or the
   * assignment in bind throws.
   */
  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView typeText;

  /**
   * The constructor takes rootView plus 28 children by position. Most of them are TextViews, so
   * swapping two TextView arguments still compiles but binds the wrong view to a field. The
   * argument order in bind must match this parameter list exactly.
   */
  private ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyInvoiceCheck, @NonNull TextView applyInvoiceText,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView endInvoiceCheck,
      @NonNull LinearLayout groupTaxNumber, @NonNull TextView invoiceInfoText,
      @NonNull TextView lookTypeDes, @NonNull ImageView processingInvoiceCheck,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerOrders,
      @NonNull TextView stepProcessing, @NonNull TextView stepSuccess, @NonNull TextView textAmount,
      @NonNull TextView textContentType, @NonNull TextView textContentTypeDes,
      @NonNull TextView textCreateTime, @NonNull TextView textEmail, @NonNull TextView textEmailDes,
      @NonNull TextView textInvoiceDate, @NonNull TextView textInvoiceSuccessDate,
      @NonNull TextView textInvoiceTitle, @NonNull TextView textInvoiceTitleDes,
      @NonNull TextView textInvoiceType, @NonNull TextView textLookType,
      @NonNull TextView textTaxNumber, @NonNull TitleLayout title, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.applyInvoiceCheck = applyInvoiceCheck;
    this.applyInvoiceText = applyInvoiceText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.endInvoiceCheck = endInvoiceCheck;
    this.groupTaxNumber = groupTaxNumber;
    this.invoiceInfoText = invoiceInfoText;
    this.lookTypeDes = lookTypeDes;
    this.processingInvoiceCheck = processingInvoiceCheck;
    this.progressBar = progressBar;
    this.recyclerOrders = recyclerOrders;
    this.stepProcessing = stepProcessing;
    this.stepSuccess = stepSuccess;
    this.textAmount = textAmount;
    this.textContentType = textContentType;
    this.textContentTypeDes = textContentTypeDes;
    this.textCreateTime = textCreateTime;
    this.textEmail = textEmail;
    this.textEmailDes = textEmailDes;
    this.textInvoiceDate = textInvoiceDate;
    this.textInvoiceSuccessDate = textInvoiceSuccessDate;
    this.textInvoiceTitle = textInvoiceTitle;
    this.textInvoiceTitleDes = textInvoiceTitleDes;
    this.textInvoiceType = textInvoiceType;
    this.textLookType = textLookType;
    this.textTaxNumber = textTaxNumber;
    this.title = title;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes the layout parameters. Attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      // The root is appended as the parent's last child before bind runs. If bind then throws, the
      // view remains attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookups follow the id names in alphabetical order, from apply_invoice_check to
      // type_text. When several views are absent, only the one earliest in this sequence is
      // reported.
      id = R.id.apply_invoice_check;
      ImageView applyInvoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoiceCheck == null) {
        break missingId;
      }

      id = R.id.apply_invoice_text;
      TextView applyInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoiceText == null) {
        break missingId;
      }

      // Because divider1 is a plain View, this lookup can fail only through absence, never through
      // a type mismatch.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.end_invoice_check;
      ImageView endInvoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (endInvoiceCheck == null) {
        break missingId;
      }

      id = R.id.group_tax_number;
      // This lookup and the other typed lookups cast on assignment. A view that has the right id
      // but the wrong class throws ClassCastException before any null check is reached.
      LinearLayout groupTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupTaxNumber == null) {
        break missingId;
      }

      id = R.id.invoice_info_text;
      TextView invoiceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoText == null) {
        break missingId;
      }

      id = R.id.look_type_des;
      TextView lookTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (lookTypeDes == null) {
        break missingId;
      }

      id = R.id.processing_invoice_check;
      ImageView processingInvoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (processingInvoiceCheck == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The lookup finds the first view with progress_bar under rootView; its visibility and
      // progress are left as the layout defines them.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_orders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      id = R.id.step_processing;
      TextView stepProcessing = ViewBindings.findChildViewById(rootView, id);
      if (stepProcessing == null) {
        break missingId;
      }

      id = R.id.step_success;
      TextView stepSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stepSuccess == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_content_type;
      TextView textContentType = ViewBindings.findChildViewById(rootView, id);
      if (textContentType == null) {
        break missingId;
      }

      id = R.id.text_content_type_des;
      TextView textContentTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (textContentTypeDes == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_email_des;
      TextView textEmailDes = ViewBindings.findChildViewById(rootView, id);
      if (textEmailDes == null) {
        break missingId;
      }

      id = R.id.text_invoice_date;
      TextView textInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceDate == null) {
        break missingId;
      }

      id = R.id.text_invoice_success_date;
      TextView textInvoiceSuccessDate = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceSuccessDate == null) {
        break missingId;
      }

      id = R.id.text_invoice_title;
      TextView textInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.text_invoice_title_des;
      TextView textInvoiceTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceTitleDes == null) {
        break missingId;
      }

      id = R.id.text_invoice_type;
      TextView textInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceType == null) {
        break missingId;
      }

      id = R.id.text_look_type;
      TextView textLookType = ViewBindings.findChildViewById(rootView, id);
      if (textLookType == null) {
        break missingId;
      }

      id = R.id.text_tax_number;
      TextView textTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textTaxNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // This line is reached only after all 28 lookups returned non-null. The cast requires the
      // top view of the layout to be a LinearLayout.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, applyInvoiceCheck,
          applyInvoiceText, divider1, divider2, endInvoiceCheck, groupTaxNumber, invoiceInfoText,
          lookTypeDes, processingInvoiceCheck, progressBar, recyclerOrders, stepProcessing,
          stepSuccess, textAmount, textContentType, textContentTypeDes, textCreateTime, textEmail,
          textEmailDes, textInvoiceDate, textInvoiceSuccessDate, textInvoiceTitle,
          textInvoiceTitleDes, textInvoiceType, textLookType, textTaxNumber, title, typeText);
    }
    // For example, if text_email is absent, the block exits with id still equal to
    // R.id.text_email. The views found before it are discarded, and the message names text_email
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
