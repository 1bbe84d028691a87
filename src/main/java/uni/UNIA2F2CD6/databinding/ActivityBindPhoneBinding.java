/*
 * Binds the phone-binding screen: two input fields, back and clear icons, confirm, tip and
 * get-code texts, and two plain views. inflate produces the view tree from the layout and routes
 * it through bind. bind checks all nine children in a fixed order before building the holder, so a
 * returned instance never has a null field. Callers read the public fields directly and use
 * getRoot as the screen's content.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

/**
 * Instances come only from bind, since the constructor is private. A holder therefore exists only
 * after every listed child has been found.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBindCode;

  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final ImageView ivBindBack;

  @NonNull
  public final ImageView ivClearEt;

  @NonNull
  public final TextView tvBindConfirm;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Typed as plain View because only its presence is required, not any widget behaviour.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewPhone;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBindCode,
      @NonNull EditText etBindPhone, @NonNull ImageView ivBindBack, @NonNull ImageView ivClearEt,
      @NonNull TextView tvBindConfirm, @NonNull TextView tvBindTip, @NonNull TextView tvGetCode,
      @NonNull View viewLineBottom, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.etBindCode = etBindCode;
    this.etBindPhone = etBindPhone;
    this.ivBindBack = ivBindBack;
    this.ivClearEt = ivClearEt;
    this.tvBindConfirm = tvBindConfirm;
    this.tvBindTip = tvBindTip;
    this.tvGetCode = tvGetCode;
    this.viewLineBottom = viewLineBottom;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses the parent only to create the root's layout
    // params. Adding to the parent is done by hand, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one id variable that is set before each call. After a break, id is the
    // first missing view in this order. For example, if et_bind_code and et_bind_phone exist but
    // iv_bind_back does not, the message names iv_bind_back and the remaining six lookups are
    // skipped.
    missingId: {
      id = R.id.et_bind_code;
      EditText etBindCode = ViewBindings.findChildViewById(rootView, id);
      if (etBindCode == null) {
        break missingId;
      }

      id = R.id.et_bind_phone;
      EditText etBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.iv_bind_back;
      ImageView ivBindBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBindBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_et;
      ImageView ivClearEt = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEt == null) {
        break missingId;
      }

      id = R.id.tv_bind_confirm;
      TextView tvBindConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBindConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bind_tip;
      TextView tvBindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTip == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etBindCode, etBindPhone,
          ivBindBack, ivClearEt, tvBindConfirm, tvBindTip, tvGetCode, viewLineBottom, viewPhone);
    }
    // Converts the numeric id back to its resource name so the failure says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
