/*
 * Holds typed references to the views of the activity_personal_info layout, so callers look each
 * one up only once. Either inflate overload builds the view tree and passes it to bind; a caller
 * may also pass an already inflated tree straight to bind. bind resolves all twelve child ids in a
 * fixed order and either returns the filled holder or throws, naming the first id it could not
 * find. Every field is final and set once by the private constructor, so a holder stays tied to
 * the tree it was bound to.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvInfoIdentity;

  @NonNull
  public final TextView tvInfoPhone;

  @NonNull
  public final TextView tvInfoPhonenum;

  @NonNull
  public final TextView tvInfoSex;

  /**
   * Typed as the app's RoundTextView, so a view of another class at tv_save_info fails the typed
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RoundTextView tvSaveInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling here.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etUsername,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llMyAddress,
      @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llSex,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvInfoIdentity,
      @NonNull TextView tvInfoPhone, @NonNull TextView tvInfoPhonenum, @NonNull TextView tvInfoSex,
      @NonNull RoundTextView tvSaveInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.ivAvatar = ivAvatar;
    this.llMyAddress = llMyAddress;
    this.llPersonalInfo = llPersonalInfo;
    this.llSex = llSex;
    this.rlHead = rlHead;
    this.tvInfoIdentity = tvInfoIdentity;
    this.tvInfoPhone = tvInfoPhone;
    this.tvInfoPhonenum = tvInfoPhonenum;
    this.tvInfoSex = tvInfoSex;
    this.tvSaveInfo = tvSaveInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value as the inflated root rather
    // than the parent. The parent, when given, still supplies the root's layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names the missing view. Lookups run in field order: if both
    // et_username and iv_avatar are absent, only et_username is reported.
    missingId: {
      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_my_address;
      LinearLayout llMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_info_identity;
      TextView tvInfoIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoIdentity == null) {
        break missingId;
      }

      id = R.id.tv_info_phone;
      TextView tvInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_info_phonenum;
      TextView tvInfoPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_info_sex;
      TextView tvInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSex == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      RoundTextView tvSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, etUsername, ivAvatar,
          llMyAddress, llPersonalInfo, llSex, rlHead, tvInfoIdentity, tvInfoPhone, tvInfoPhonenum,
          tvInfoSex, tvSaveInfo, tvUserName);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so the
    // message shows the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
