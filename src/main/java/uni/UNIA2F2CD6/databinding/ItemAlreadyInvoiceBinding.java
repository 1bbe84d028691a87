/*
 * Binds item_already_invoice, a ConstraintLayout holding a RecyclerView, a divider View and three
 * TextViews, to typed public fields. Either inflate method ends in bind, which finds each child in
 * declaration order. It returns the binding only when all five exist, and otherwise throws with
 * the first missing ID.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemAlreadyInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alreadyList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountLabel;

  @NonNull
  public final TextView textCreateTime;

  private ItemAlreadyInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alreadyList, @NonNull View divider, @NonNull TextView textAmount,
      @NonNull TextView textAmountLabel, @NonNull TextView textCreateTime) {
    this.rootView = rootView;
    this.alreadyList = alreadyList;
    this.divider = divider;
    this.textAmount = textAmount;
    this.textAmountLabel = textAmountLabel;
    this.textCreateTime = textCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root itself for bind. Attaching
    // is left to addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_already_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyInvoiceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.already_list;
      // Only the RecyclerView itself is captured; no adapter or layout manager is set on it here.
      RecyclerView alreadyList = ViewBindings.findChildViewById(rootView, id);
      if (alreadyList == null) {
        break missingId;
      }

      id = R.id.divider;
      // A plain View type, so only the ID's presence matters, not the class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      return new ItemAlreadyInvoiceBinding((ConstraintLayout) rootView, alreadyList, divider,
          textAmount, textAmountLabel, textCreateTime);
    }
    // For a layout missing text_amount_label alone, the first three lookups pass and id becomes
    // R.id.text_amount_label. The message then ends with its resource name in package:id/name
    // form, and text_create_time is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
