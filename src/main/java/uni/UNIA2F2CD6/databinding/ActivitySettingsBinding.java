/*
 * Resolves the fourteen child views of the activity_settings layout into final typed fields, with
 * the root held as a ConstraintLayout. The inflate overloads create the tree and delegate to bind.
 * bind looks up every id in a fixed order and calls the private constructor only when all fourteen
 * are found. Several fields use types from the app's own utils and widget packages (TitleLayout,
 * SwitchButton, RoundTextView). Their lookups go through the same generic call as the framework
 * views, so their class has to match too.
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
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.SwitchButton;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers needing the whole screen, for example for
   * setContentView, get it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ConstraintLayout fields are child rows found by id, separate from the root, which is
   * also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintAbout;

  @NonNull
  public final ConstraintLayout constraintAccountCancellation;

  @NonNull
  public final ConstraintLayout constraintAccountSetting;

  @NonNull
  public final ConstraintLayout constraintCache;

  @NonNull
  public final ConstraintLayout constraintPush;

  /**
   * Two fields, rtvCleanCache and tvLogout, are RoundTextView even though tvLogout shares the tv
   * prefix with the plain TextView fields; the field types follow the classes bind expects, not
   * the names.
   */
  @NonNull
  public final RoundTextView rtvCleanCache;

  @NonNull
  public final TitleLayout titleSetting;

  @NonNull
  public final SwitchButton togglePush;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClearHint;

  @NonNull
  public final RoundTextView tvLogout;

  @NonNull
  public final TextView tvPushSetting;

  @NonNull
  public final TextView tvVersionName;

  /**
   * A plain View, so bind accepts any view class under view_setting_bg.
   */
  @NonNull
  public final View viewSettingBg;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAbout,
      @NonNull ConstraintLayout constraintAccountCancellation,
      @NonNull ConstraintLayout constraintAccountSetting,
      @NonNull ConstraintLayout constraintCache, @NonNull ConstraintLayout constraintPush,
      @NonNull RoundTextView rtvCleanCache, @NonNull TitleLayout titleSetting,
      @NonNull SwitchButton togglePush, @NonNull TextView tvCacheSize,
      @NonNull TextView tvClearHint, @NonNull RoundTextView tvLogout,
      @NonNull TextView tvPushSetting, @NonNull TextView tvVersionName, @NonNull View viewSettingBg) {
    this.rootView = rootView;
    this.constraintAbout = constraintAbout;
    this.constraintAccountCancellation = constraintAccountCancellation;
    this.constraintAccountSetting = constraintAccountSetting;
    this.constraintCache = constraintCache;
    this.constraintPush = constraintPush;
    this.rtvCleanCache = rtvCleanCache;
    this.titleSetting = titleSetting;
    this.togglePush = togglePush;
    this.tvCacheSize = tvCacheSize;
    this.tvClearHint = tvClearHint;
    this.tvLogout = tvLogout;
    this.tvPushSetting = tvPushSetting;
    this.tvVersionName = tvVersionName;
    this.viewSettingBg = viewSettingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container-derived
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root itself, which bind needs.
    // Attaching is done separately so the parent is never what gets bound.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A null parent with attachToParent true would reach addView on null, so attaching callers
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // The fourteen lookups below run in this order, and the first that comes back null ends the
      // block. If constraint_cache and tv_logout were both missing, only constraint_cache would be
      // reported.
      id = R.id.constraint_about;
      ConstraintLayout constraintAbout = ViewBindings.findChildViewById(rootView, id);
      if (constraintAbout == null) {
        break missingId;
      }

      id = R.id.constraint_account_cancellation;
      ConstraintLayout constraintAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccountCancellation == null) {
        break missingId;
      }

      id = R.id.constraint_account_setting;
      ConstraintLayout constraintAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccountSetting == null) {
        break missingId;
      }

      id = R.id.constraint_cache;
      ConstraintLayout constraintCache = ViewBindings.findChildViewById(rootView, id);
      if (constraintCache == null) {
        break missingId;
      }

      id = R.id.constraint_push;
      ConstraintLayout constraintPush = ViewBindings.findChildViewById(rootView, id);
      if (constraintPush == null) {
        break missingId;
      }

      id = R.id.rtv_clean_cache;
      // The generic lookup casts to the variable's type, so a view with this id of another class
      // throws ClassCastException rather than taking the missing-view path.
      RoundTextView rtvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (rtvCleanCache == null) {
        break missingId;
      }

      id = R.id.title_setting;
      // Same typed lookup for the app's TitleLayout; a mismatch fails with a cast error, not a
      // break.
      TitleLayout titleSetting = ViewBindings.findChildViewById(rootView, id);
      if (titleSetting == null) {
        break missingId;
      }

      id = R.id.toggle_push;
      SwitchButton togglePush = ViewBindings.findChildViewById(rootView, id);
      if (togglePush == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clear_hint;
      TextView tvClearHint = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHint == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RoundTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_push_setting;
      TextView tvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_setting_bg;
      View viewSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingBg == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the root cast fails with ClassCastException
      // if activity_settings is not rooted in a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, constraintAbout,
          constraintAccountCancellation, constraintAccountSetting, constraintCache, constraintPush,
          rtvCleanCache, titleSetting, togglePush, tvCacheSize, tvClearHint, tvLogout,
          tvPushSetting, tvVersionName, viewSettingBg);
    }
    // Only the id of the first failed lookup is named; getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
