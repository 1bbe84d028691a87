/*
 * Binds the activity_set_new_password layout to typed fields, looking up the same eight ids in the
 * same order as the set-login-password binding. inflate creates the tree and passes its root to
 * bind. bind finds each child by id and builds the instance through the private constructor, or
 * throws on the first view it cannot find. Fields are final and assigned once, so one binding
 * always refers to the tree it was made from.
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

public final class ActivitySetNewPasswordBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot, whose return type matches the cast made in bind.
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

  private ActivitySetNewPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes have no container to produce
    // LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; attaching, if asked, is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_set_new_password, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so whichever lookup fails leaves its own id
      // behind. If only view_phone is missing, all seven earlier checks pass and the exception
      // names view_phone.
      id = R.id.et_confirm_password;
      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // that is not an EditText throws ClassCastException instead of breaking out.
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

      // The eight found views reach the constructor in its parameter order, and the root is cast
      // to ConstraintLayout to match the rootView field.
      return new ActivitySetNewPasswordBinding((ConstraintLayout) rootView, etConfirmPassword,
          etPassword, ivLoginBack, tvConfirmPassword, tvLoginTip, tvPasswordTip, viewLineBottom,
          viewPhone);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
