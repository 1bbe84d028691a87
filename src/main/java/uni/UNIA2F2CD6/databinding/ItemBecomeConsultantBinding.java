/*
 * Binds the item_become_consultant layout: a round cover image, a quotation image, three text
 * views and a plain view, all under a ConstraintLayout root. Callers either inflate through an
 * inflate overload or pass an existing root to bind. bind looks up the six children in declaration
 * order and stops at the first one missing, reporting it by resource name. A constructed binding
 * therefore holds six non-null views, and getRoot returns the root they were found under.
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
import uni.UNIA2F2CD6.widget.round.RoundImageView;

/**
 * 类说明：item_become_consultant 视图绑定类
 */
public final class ItemBecomeConsultantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivConsultantCover;

  @NonNull
  public final ImageView ivQuotation;

  @NonNull
  public final TextView tvConsultantDescribe;

  @NonNull
  public final TextView tvConsultantIntroduce;

  @NonNull
  public final TextView tvConsultantName;

  /**
   * Typed only as View, so bind accepts any view class carrying the view_consultant id.
   */
  @NonNull
  public final View viewConsultant;

  private ItemBecomeConsultantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivConsultantCover, @NonNull ImageView ivQuotation,
      @NonNull TextView tvConsultantDescribe, @NonNull TextView tvConsultantIntroduce,
      @NonNull TextView tvConsultantName, @NonNull View viewConsultant) {
    this.rootView = rootView;
    this.ivConsultantCover = ivConsultantCover;
    this.ivQuotation = ivQuotation;
    this.tvConsultantDescribe = tvConsultantDescribe;
    this.tvConsultantIntroduce = tvConsultantIntroduce;
    this.tvConsultantName = tvConsultantName;
    this.viewConsultant = viewConsultant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBecomeConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBecomeConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, so the item root, not parent, is what gets
    // bound. When attachToParent is true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.item_become_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBecomeConsultantBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and id always names the one being tried. If the first
    // three are found but tv_consultant_introduce is absent, control leaves the block with that
    // id, and tv_consultant_name and view_consultant are never looked up.
    missingId: {
      id = R.id.iv_consultant_cover;
      RoundImageView ivConsultantCover = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultantCover == null) {
        break missingId;
      }

      id = R.id.iv_quotation;
      ImageView ivQuotation = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotation == null) {
        break missingId;
      }

      id = R.id.tv_consultant_describe;
      TextView tvConsultantDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantDescribe == null) {
        break missingId;
      }

      id = R.id.tv_consultant_introduce;
      TextView tvConsultantIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.view_consultant;
      View viewConsultant = ViewBindings.findChildViewById(rootView, id);
      if (viewConsultant == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is some other type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemBecomeConsultantBinding((ConstraintLayout) rootView, ivConsultantCover,
          ivQuotation, tvConsultantDescribe, tvConsultantIntroduce, tvConsultantName,
          viewConsultant);
    }
    // The message uses the resource name rather than the raw integer, so the failing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
