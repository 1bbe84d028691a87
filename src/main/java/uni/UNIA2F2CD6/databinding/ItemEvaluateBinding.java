/*
 * Binds the item_evaluate layout, exposing a ConstraintLayout root, a rounded avatar image, a
 * RecyclerView and four TextViews for content, nickname, a number and a time. The inflate
 * overloads inflate the tree and pass it to bind. bind resolves the six children in field order
 * and either returns a fully populated binding or throws. Callers reach the views through the
 * public final fields and the root through getRoot.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ItemEvaluateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivEvaluateAvatar;

  @NonNull
  public final RecyclerView recyclerEvaluateClassic;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateNickname;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvEvaluateTime;

  private ItemEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivEvaluateAvatar, @NonNull RecyclerView recyclerEvaluateClassic,
      @NonNull TextView tvEvaluateContent, @NonNull TextView tvEvaluateNickname,
      @NonNull TextView tvEvaluateNum, @NonNull TextView tvEvaluateTime) {
    this.rootView = rootView;
    this.ivEvaluateAvatar = ivEvaluateAvatar;
    this.recyclerEvaluateClassic = recyclerEvaluateClassic;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateNickname = tvEvaluateNickname;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvEvaluateTime = tvEvaluateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout parameters. The
    // optional addView attaches it once and fails if parent is null.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order and stop at the first null, so later views are not searched. For
    // example, if recycler_evaluate_classic is missing, tv_evaluate_content through
    // tv_evaluate_time are never looked up, and the error names recycler_evaluate_classic.
    missingId: {
      id = R.id.iv_evaluate_avatar;
      RoundImageView ivEvaluateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_evaluate_classic;
      // Returns null rather than throwing when no view beneath the root has this ID; the null
      // check that follows turns that into the labeled break.
      RecyclerView recyclerEvaluateClassic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvaluateClassic == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_nickname;
      TextView tvEvaluateNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNickname == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_num;
      TextView tvEvaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      TextView tvEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires a ConstraintLayout root.
      return new ItemEvaluateBinding((ConstraintLayout) rootView, ivEvaluateAvatar,
          recyclerEvaluateClassic, tvEvaluateContent, tvEvaluateNickname, tvEvaluateNum,
          tvEvaluateTime);
    }
    // The resource name of the last attempted id is used, which is the missing one, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
