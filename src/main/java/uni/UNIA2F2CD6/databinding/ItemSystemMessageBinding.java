/*
 * Binds an item_system_message layout: it finds one image view, three text views and a
 * RoundTextView under a ConstraintLayout root and keeps them as final fields. Callers use inflate
 * to create and bind in one step, or bind to wrap a root they already have. A missing child stops
 * bind with a NullPointerException naming that child, so a partly filled instance never exists.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivXiaohe;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDetail;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Typed as RoundTextView, so the layout element with id tv_red_dot must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundTextView tvRedDot;

  private ItemSystemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivXiaohe,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageDetail,
      @NonNull TextView tvMessageTime, @NonNull RoundTextView tvRedDot) {
    this.rootView = rootView;
    this.ivXiaohe = ivXiaohe;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDetail = tvMessageDetail;
    this.tvMessageTime = tvMessageTime;
    this.tvRedDot = tvRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params, and the following addView is what attaches the root.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    // A true flag with a null parent leads to addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Five lookups run in this order. The first null one breaks out with id still set to its own
      // id, and no later view is looked up.
      id = R.id.iv_xiaohe;
      ImageView ivXiaohe = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaohe == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_detail;
      TextView tvMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_red_dot;
      RoundTextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDot == null) {
        break missingId;
      }

      // All five fields are known non-null here, and the root is cast to ConstraintLayout, which
      // throws if the layout uses a different root type.
      return new ItemSystemMessageBinding((ConstraintLayout) rootView, ivXiaohe, tvMessageContent,
          tvMessageDetail, tvMessageTime, tvRedDot);
    }
    // Converts the int id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
