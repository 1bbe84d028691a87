/*
 * Binds activity_account_setting: constraintPassword, a ConstraintLayout, and tvPassword, both
 * found by id under a LinearLayout root. inflate builds the view tree and hands it to bind; bind
 * can also be called on a tree inflated elsewhere, as long as both ids sit under it. Binding is
 * all or nothing: either every field is set or an exception is thrown, so the @NonNull fields
 * never hold null.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPassword;

  @NonNull
  public final TextView tvPassword;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintPassword,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.constraintPassword = constraintPassword;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_password;
      // findChildViewById searches the whole subtree below rootView, not only its direct children,
      // so the row may be nested.
      ConstraintLayout constraintPassword = ViewBindings.findChildViewById(rootView, id);
      if (constraintPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      return new ActivityAccountSettingBinding((LinearLayout) rootView, constraintPassword, tvPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id not found, which points straight
    // at the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
