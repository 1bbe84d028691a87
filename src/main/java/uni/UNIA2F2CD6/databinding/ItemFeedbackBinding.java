/*
 * Binds item_feedback, a ConstraintLayout holding a delete ImageView and a rounded feedback image.
 * The inflate overloads build the tree and hand it to bind, which resolves both children by ID.
 * Callers use the two public fields, and getRoot returns the root with its ConstraintLayout type.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ItemFeedbackBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final RoundImageView ivFeedbackImage;

  private ItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteImage, @NonNull RoundImageView ivFeedbackImage) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.ivFeedbackImage = ivFeedbackImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root use the parent's layout
    // parameters. The manual addView below is the only attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // iv_delete_image is checked first, so if both views are absent the message names it, and
    // iv_feedback_image is never searched.
    missingId: {
      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_feedback_image;
      // The assignment fixes the expected class. A view with this ID that is not a RoundImageView
      // throws ClassCastException here rather than reaching the null check.
      RoundImageView ivFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemFeedbackBinding((ConstraintLayout) rootView, ivDeleteImage, ivFeedbackImage);
    }
    // Reached only through a break, with id still holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
