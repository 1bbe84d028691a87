/*
 * Gives typed access to the eleven child views of the activity_safe_verify layout: two EditTexts,
 * two ConstraintLayout Group helpers, an ImageView, four TextViews and two views typed only as
 * View. inflate creates the tree and hands it to bind. bind resolves each id in declaration order
 * and either returns the filled holder or throws, naming the first id it could not find. All
 * references are final and fixed at construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivitySafeVerifyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A ConstraintLayout helper, yet bind requires it under the root like any other view. A missing
   * group_forget_password aborts the whole bind.
   */
  @NonNull
  public final Group groupForgetPassword;

  @NonNull
  public final Group groupVerifyCode;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvSafeVerifyNext;

  /**
   * Declared as plain View, so any view class at view_line_bottom passes bind; only its presence
   * is checked. The same holds for viewPhone.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewPhone;

  /**
   * Private, so every instance comes from bind after all eleven lookups have returned non-null.
   */
  private ActivitySafeVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull Group groupForgetPassword,
      @NonNull Group groupVerifyCode, @NonNull ImageView ivLoginBack, @NonNull TextView tvAreaCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginTip, @NonNull TextView tvSafeVerifyNext,
      @NonNull View viewLineBottom, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.groupForgetPassword = groupForgetPassword;
    this.groupVerifyCode = groupVerifyCode;
    this.ivLoginBack = ivLoginBack;
    this.tvAreaCode = tvAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvLoginTip = tvLoginTip;
    this.tvSafeVerifyNext = tvSafeVerifyNext;
    this.viewLineBottom = viewLineBottom;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the value returned here is always the
    // layout's own root. Adding it below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_safe_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a null result breaks out with id naming that view.
    // With et_phone present and et_verify_code missing, the loop stops at the second step and
    // reports et_verify_code.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.group_forget_password;
      Group groupForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupForgetPassword == null) {
        break missingId;
      }

      id = R.id.group_verify_code;
      Group groupVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_safe_verify_next;
      TextView tvSafeVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeVerifyNext == null) {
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

      // Reached only when all lookups succeed. The root must actually be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivitySafeVerifyBinding((ConstraintLayout) rootView, etPhone, etVerifyCode,
          groupForgetPassword, groupVerifyCode, ivLoginBack, tvAreaCode, tvGetCode, tvLoginTip,
          tvSafeVerifyNext, viewLineBottom, viewPhone);
    }
    // Converts the numeric id into its resource name so the exception message is readable, then
    // throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
