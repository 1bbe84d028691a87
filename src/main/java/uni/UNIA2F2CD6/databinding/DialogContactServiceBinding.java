/*
 * Wraps the dialog_contact_service layout so callers can reach its call button and two text views
 * as typed fields. Both inflate overloads end in bind, which looks up each required child once, in
 * a fixed order. It then either builds the instance or throws, naming the first id it could not
 * find.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class DialogContactServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvCall;

  @NonNull
  public final TextView tvContactNum;

  @NonNull
  public final TextView tvContactTitle;

  private DialogContactServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvCall, @NonNull TextView tvContactNum,
      @NonNull TextView tvContactTitle) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvContactNum = tvContactNum;
    this.tvContactTitle = tvContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. The explicit addView then attaches it only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_call;
      RoundTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_contact_num;
      TextView tvContactNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNum == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      return new DialogContactServiceBinding((ConstraintLayout) rootView, tvCall, tvContactNum,
          tvContactTitle);
    }
    // id still holds the lookup that failed. If tv_call is found but tv_contact_num is not, the
    // break leaves id at R.id.tv_contact_num, tv_contact_title is never searched, and the message
    // carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
