/*
 * Binds the fragment_mine layout and holds fourteen child views: three AppCompatImageViews, a
 * LinearLayout, seven SuperTextViews from the com.allen.library package, two TextViews and an
 * ImageView. inflate creates the tree from the layout resource and forwards its root to bind. bind
 * looks each child up by id and builds the binding only if every lookup succeeds; otherwise it
 * throws NullPointerException with the resource name of the first missing id. Fields are final and
 * assigned once in the private constructor, so a binding keeps referring to the views found at
 * bind time.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;

import uni.UNIA2F2CD6.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout, so a different root type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMyMessage;

  @NonNull
  public final AppCompatImageView ivMySetting;

  @NonNull
  public final LinearLayout llMiddle;

  /**
   * SuperTextView comes from an external library. bind only checks that a view with this id
   * exists, and because the lookup returns a generic type, a view of another class would fail on
   * assignment with ClassCastException.
   */
  @NonNull
  public final SuperTextView meClassTeacher;

  @NonNull
  public final SuperTextView meCollect;

  @NonNull
  public final SuperTextView meContactService;

  @NonNull
  public final SuperTextView meFeedback;

  @NonNull
  public final SuperTextView meGraduationCertificate;

  @NonNull
  public final SuperTextView meOrder;

  @NonNull
  public final SuperTextView meTrace;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final ImageView vip;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivMyMessage,
      @NonNull AppCompatImageView ivMySetting, @NonNull LinearLayout llMiddle,
      @NonNull SuperTextView meClassTeacher, @NonNull SuperTextView meCollect,
      @NonNull SuperTextView meContactService, @NonNull SuperTextView meFeedback,
      @NonNull SuperTextView meGraduationCertificate, @NonNull SuperTextView meOrder,
      @NonNull SuperTextView meTrace, @NonNull TextView tvEdit, @NonNull TextView tvLoginStatus,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMyMessage = ivMyMessage;
    this.ivMySetting = ivMySetting;
    this.llMiddle = llMiddle;
    this.meClassTeacher = meClassTeacher;
    this.meCollect = meCollect;
    this.meContactService = meContactService;
    this.meFeedback = meFeedback;
    this.meGraduationCertificate = meGraduationCertificate;
    this.meOrder = meOrder;
    this.meTrace = meTrace;
    this.tvEdit = tvEdit;
    this.tvLoginStatus = tvLoginStatus;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs.
    // When attachToParent is true the root is then added by hand, and parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Fourteen lookups in declaration order, and the first null jumps past the constructor call.
    // For example, if tv_edit and vip are both missing, the eleven earlier lookups succeed and
    // only tv_edit is reported, since vip is never searched.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_message;
      AppCompatImageView ivMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMessage == null) {
        break missingId;
      }

      id = R.id.iv_my_setting;
      AppCompatImageView ivMySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMySetting == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.me_class_teacher;
      SuperTextView meClassTeacher = ViewBindings.findChildViewById(rootView, id);
      if (meClassTeacher == null) {
        break missingId;
      }

      id = R.id.me_collect;
      SuperTextView meCollect = ViewBindings.findChildViewById(rootView, id);
      if (meCollect == null) {
        break missingId;
      }

      id = R.id.me_contact_service;
      SuperTextView meContactService = ViewBindings.findChildViewById(rootView, id);
      if (meContactService == null) {
        break missingId;
      }

      id = R.id.me_feedback;
      SuperTextView meFeedback = ViewBindings.findChildViewById(rootView, id);
      if (meFeedback == null) {
        break missingId;
      }

      id = R.id.me_graduation_certificate;
      SuperTextView meGraduationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (meGraduationCertificate == null) {
        break missingId;
      }

      id = R.id.me_order;
      SuperTextView meOrder = ViewBindings.findChildViewById(rootView, id);
      if (meOrder == null) {
        break missingId;
      }

      id = R.id.me_trace;
      SuperTextView meTrace = ViewBindings.findChildViewById(rootView, id);
      if (meTrace == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_login_status;
      TextView tvLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, ivAvatar, ivMyMessage,
          ivMySetting, llMiddle, meClassTeacher, meCollect, meContactService, meFeedback,
          meGraduationCertificate, meOrder, meTrace, tvEdit, tvLoginStatus, vip);
    }
    // Converts the failing id to its full resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
