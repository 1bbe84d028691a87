/*
 * Binds item_agreement, a LinearLayout root holding four TextViews, to typed fields. llAgreement
 * is not a separate child but the root itself, so it and getRoot return the same object. The
 * inflate methods pass the new root to bind, which checks the TextViews in order and throws on the
 * first one absent.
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

public final class ItemAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementStatus;

  @NonNull
  public final TextView tvAgreementTime;

  private ItemAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementView,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAgreementContent,
      @NonNull TextView tvAgreementStatus, @NonNull TextView tvAgreementTime) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.llAgreement = llAgreement;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementStatus = tvAgreementStatus;
    this.tvAgreementTime = tvAgreementTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root is returned and can be cast in bind. When
    // attachToParent is true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.agreement_view;
      TextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so this step can never break out; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llAgreement = (LinearLayout) rootView;

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_status;
      TextView tvAgreementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementStatus == null) {
        break missingId;
      }

      id = R.id.tv_agreement_time;
      TextView tvAgreementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTime == null) {
        break missingId;
      }

      return new ItemAgreementBinding((LinearLayout) rootView, agreementView, llAgreement,
          tvAgreementContent, tvAgreementStatus, tvAgreementTime);
    }
    // With agreement_view and tv_agreement_content present but tv_agreement_status missing, id is
    // R.id.tv_agreement_status here and tv_agreement_time is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
