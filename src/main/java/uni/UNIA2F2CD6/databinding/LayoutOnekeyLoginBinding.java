/*
 * Gives typed access to the layout_onekey_login layout: a ConstraintLayout root with two
 * ImageViews, btnBack and an app logo, and two TextViews, tvSwitch and tvWechatLogin. inflate
 * creates the tree and hands it to bind. bind searches for the four children in declaration order
 * and either returns a fully populated binding or throws, so no field is left null.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class LayoutOnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivOnekeyAppLogo;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWechatLogin;

  private LayoutOnekeyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivOnekeyAppLogo, @NonNull TextView tvSwitch,
      @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivOnekeyAppLogo = ivOnekeyAppLogo;
    this.tvSwitch = tvSwitch;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The view joins the parent solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnekeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so on a break id names the first missing
    // view; if btn_back is absent, the other three are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_onekey_app_logo;
      ImageView ivOnekeyAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOnekeyAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      return new LayoutOnekeyLoginBinding((ConstraintLayout) rootView, btnBack, ivOnekeyAppLogo,
          tvSwitch, tvWechatLogin);
    }
    // The exception message carries the missing view's full resource name rather than the raw int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
