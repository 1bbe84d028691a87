/*
 * Binds the item_detail_top layout, a ConstraintLayout holding a rounded teacher image, a
 * RecyclerView of teachers and five TextViews. The inflate overloads build the tree and pass it to
 * bind, which resolves all seven children by ID. bind returns a binding only when every one of
 * them exists, so the public fields are never null. getRoot hands back the root with its
 * ConstraintLayout type.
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

public final class ItemDetailTopBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivDetailTeacher;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvClassTeacher;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvValidity;

  private ItemDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivDetailTeacher, @NonNull RecyclerView rvTeacher,
      @NonNull TextView tvClassTeacher, @NonNull TextView tvDetailName,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvStudyNum, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.ivDetailTeacher = ivDetailTeacher;
    this.rvTeacher = rvTeacher;
    this.tvClassTeacher = tvClassTeacher;
    this.tvDetailName = tvDetailName;
    this.tvDetailPrice = tvDetailPrice;
    this.tvStudyNum = tvStudyNum;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root pick up the parent's layout
    // parameters without being added twice. The manual addView below performs the single
    // attachment.
    View root = inflater.inflate(R.layout.item_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order and stop at the first null, so at most one missing ID is
    // reported per failure. For example, if rv_teacher and tv_validity are both absent, the
    // message names only rv_teacher.
    missingId: {
      id = R.id.iv_detail_teacher;
      // The generic lookup takes its type from this assignment. A view with this ID but another
      // class throws ClassCastException here instead of producing null.
      RoundImageView ivDetailTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTeacher == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_class_teacher;
      TextView tvClassTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTeacher == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires a ConstraintLayout root.
      return new ItemDetailTopBinding((ConstraintLayout) rootView, ivDetailTeacher, rvTeacher,
          tvClassTeacher, tvDetailName, tvDetailPrice, tvStudyNum, tvValidity);
    }
    // Resolves the numeric id to its full resource name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
