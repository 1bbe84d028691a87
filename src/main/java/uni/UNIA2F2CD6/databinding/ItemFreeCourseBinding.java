/*
 * Binds the item_free_course layout: a ConstraintLayout root holding a cover image and three text
 * views. Both inflate methods build the view tree and pass its root to bind. bind looks up each
 * child by id and either builds the binding or throws, so once an instance exists every public
 * field is set and non-null. The constructor is private, so these static methods are the only way
 * to get an instance.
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
public final class ItemFreeCourseBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivFreeCourseCover;

  @NonNull
  public final TextView tvFreeCourseName;

  @NonNull
  public final TextView tvFreeGet;

  @NonNull
  public final TextView tvStudyNum;

  private ItemFreeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivFreeCourseCover, @NonNull TextView tvFreeCourseName,
      @NonNull TextView tvFreeGet, @NonNull TextView tvStudyNum) {
    this.rootView = rootView;
    this.ivFreeCourseCover = ivFreeCourseCover;
    this.tvFreeCourseName = tvFreeCourseName;
    this.tvFreeGet = tvFreeGet;
    this.tvStudyNum = tvStudyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so root stays the item view itself, since inflate with attach true
    // returns the parent instead; the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_free_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in this order, so if both the cover and tv_study_num are missing, the error
      // names the cover's id.
      id = R.id.iv_free_course_cover;
      RoundImageView ivFreeCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_free_course_name;
      TextView tvFreeCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCourseName == null) {
        break missingId;
      }

      id = R.id.tv_free_get;
      TextView tvFreeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGet == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      return new ItemFreeCourseBinding((ConstraintLayout) rootView, ivFreeCourseCover,
          tvFreeCourseName, tvFreeGet, tvStudyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
