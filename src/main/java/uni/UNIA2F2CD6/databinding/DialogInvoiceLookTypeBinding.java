/*
 * Binds the dialog_invoice_look_type layout, giving typed access to three text views under a
 * LinearLayout root. inflate builds the root and passes it to bind. bind checks tv_company,
 * tv_personal and tv_title in order. It returns an instance only if all three exist, and otherwise
 * throws naming the first missing id.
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

public final class DialogInvoiceLookTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvTitle;

  private DialogInvoiceLookTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompany, @NonNull TextView tvPersonal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvPersonal = tvPersonal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceLookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceLookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation, so the parent can shape layout params even when the root
    // is not added to it.
    View root = inflater.inflate(R.layout.dialog_invoice_look_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceLookTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each step overwrites id before searching, so after a break id names the failed lookup. If
    // tv_personal is missing, tv_title is never checked.
    missingId: {
      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInvoiceLookTypeBinding((LinearLayout) rootView, tvCompany, tvPersonal,
          tvTitle);
    }
    // getResourceName turns the integer id into its package-qualified entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
