/*
 * Binds the item_home_thematic layout: a ConstraintLayout root with a RoundImageView cover and two
 * text views. Both inflate methods inflate the layout and hand the root to bind. bind finds the
 * three children by id and returns a binding only when all exist; otherwise it throws with the
 * first missing id.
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

/**
 * @约束布局
 * */
public final class ItemHomeThematicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivThematicCover;

  @NonNull
  public final TextView tvThematicTip;

  @NonNull
  public final TextView tvThematicTitle;

  private ItemHomeThematicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivThematicCover, @NonNull TextView tvThematicTip,
      @NonNull TextView tvThematicTitle) {
    this.rootView = rootView;
    this.ivThematicCover = ivThematicCover;
    this.tvThematicTip = tvThematicTip;
    this.tvThematicTitle = tvThematicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThematicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThematicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is this layout's root rather than the parent; attaching is
    // done by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_home_thematic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThematicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With the cover present but both text views missing, the error names tv_thematic_tip, as it
      // is checked before tv_thematic_title.
      id = R.id.iv_thematic_cover;
      RoundImageView ivThematicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivThematicCover == null) {
        break missingId;
      }

      id = R.id.tv_thematic_tip;
      TextView tvThematicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThematicTip == null) {
        break missingId;
      }

      id = R.id.tv_thematic_title;
      TextView tvThematicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThematicTitle == null) {
        break missingId;
      }

      return new ItemHomeThematicBinding((ConstraintLayout) rootView, ivThematicCover, tvThematicTip,
          tvThematicTitle);
    }
    // getResourceName expands the failing id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
