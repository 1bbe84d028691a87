/*
 * Binds an item_teacher layout: a RoundImageView and a TextView under a ConstraintLayout root,
 * kept as final fields. inflate creates the root and hands it to bind, and bind is the only way to
 * get an instance. If either child is absent, bind throws NullPointerException with that child's
 * resource name.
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
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ItemTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout element with id iv_teacher_avatar must be a RoundImageView or a subclass of it,
   * since the lookup result is stored with this type.
   */
  @NonNull
  public final RoundImageView ivTeacherAvatar;

  @NonNull
  public final TextView tvTeacherName;

  private ItemTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivTeacherAvatar, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. addView does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The avatar is looked up before the name. If it is missing, the break leaves id equal to
      // R.id.iv_teacher_avatar.
      id = R.id.iv_teacher_avatar;
      RoundImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Both children were found. Casting the root throws if it is not a ConstraintLayout.
      return new ItemTeacherBinding((ConstraintLayout) rootView, ivTeacherAvatar, tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
