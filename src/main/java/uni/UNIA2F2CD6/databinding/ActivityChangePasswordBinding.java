/*
 * Binds the change-password screen: old, new and confirm password fields, a back icon, three texts
 * and three plain views. inflate creates the tree from the layout resource and passes the root to
 * bind. bind resolves the ten children one by one, stopping at the first absent id. That id is
 * turned into a named NullPointerException. A returned holder therefore has every field set, and
 * getRoot yields the ConstraintLayout that the caller shows.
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
 * The private constructor means bind is the only way to get an instance, so the NonNull fields are
 * guaranteed by bind's checks rather than by callers.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvPasswordTip;

  /**
   * These three View fields are kept as plain View since the screen needs only the views
   * themselves.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewNewPassword;

  @NonNull
  public final View viewPhone;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull ImageView ivLoginBack,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvLoginTip,
      @NonNull TextView tvPasswordTip, @NonNull View viewLineBottom,
      @NonNull View viewNewPassword, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivLoginBack = ivLoginBack;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvLoginTip = tvLoginTip;
    this.tvPasswordTip = tvPasswordTip;
    this.viewLineBottom = viewLineBottom;
    this.viewNewPassword = viewNewPassword;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only lets the inflater compute layout params, because attach is false.
    // Attaching is done explicitly below, which dereferences parent, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so leaving the block by break keeps the id of
    // the view that was not found. With the fields checked in this order, a layout missing both
    // view_new_password and view_phone reports only view_new_password, because the search stops at
    // the first gap.
    missingId: {
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_new_password;
      View viewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Every child is confirmed non-null by here. The only remaining failure is the cast, which
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, etConfirmPassword,
          etNewPassword, etOldPassword, ivLoginBack, tvConfirmPassword, tvLoginTip, tvPasswordTip,
          viewLineBottom, viewNewPassword, viewPhone);
    }
    // Turns the int id into its package:type/entry name for the exception text. Resolving the name
    // needs the resources of the same view tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
