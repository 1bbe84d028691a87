/*
 * Gives typed access to the views of the activity_set_login_password layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves eight child views by id and hands them, with the root, to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. A missing view stops
 * construction with an exception, so a binding never holds a null field.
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

public final class ActivitySetLoginPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewPhone;

  private ActivitySetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull ImageView ivLoginBack, @NonNull TextView tvConfirmPassword,
      @NonNull TextView tvLoginTip, @NonNull TextView tvPasswordTip,
      @NonNull View viewLineBottom, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivLoginBack = ivLoginBack;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvLoginTip = tvLoginTip;
    this.tvPasswordTip = tvPasswordTip;
    this.viewLineBottom = viewLineBottom;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, while
    // a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_login_password, parent, false);
    // When attachToParent is true, a parent is required, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are absent only the first is reported.
      // For example, if et_confirm_password is found but et_password is not, id still holds
      // R.id.et_password at the break.
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose root is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ActivitySetLoginPasswordBinding((ConstraintLayout) rootView, etConfirmPassword,
          etPassword, ivLoginBack, tvConfirmPassword, tvLoginTip, tvPasswordTip, viewLineBottom,
          viewPhone);
    }
    // Converts the id left by the break into a name of the form package:id/entry, so the example
    // above reports ...:id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
