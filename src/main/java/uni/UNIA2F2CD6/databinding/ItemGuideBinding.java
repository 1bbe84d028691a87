/*
 * Binds the item_guide layout: a ConstraintLayout root holding two image views. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up both images by id and builds
 * the binding only if both exist; otherwise it throws with the missing id's name.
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

/**
 * @约束布局
 * */
public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideNext;

  @NonNull
  public final ImageView ivGuideTop;

  private ItemGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuideNext,
      @NonNull ImageView ivGuideTop) {
    this.rootView = rootView;
    this.ivGuideNext = ivGuideNext;
    this.ivGuideTop = ivGuideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes root the inflated item rather than the parent; addView attaches
    // it afterwards and fails if parent is null.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // iv_guide_next is checked first, so when both images are missing, the error reports
      // iv_guide_next.
      id = R.id.iv_guide_next;
      ImageView ivGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideNext == null) {
        break missingId;
      }

      id = R.id.iv_guide_top;
      ImageView ivGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemGuideBinding((ConstraintLayout) rootView, ivGuideNext, ivGuideTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
