/*
 * Binds the item_course_introduce layout, a ConstraintLayout root with one required ImageView
 * child. inflate builds the tree and calls bind, which returns the binding or throws with the
 * missing id's resource name.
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

public final class ItemCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntroduce;

  private ItemCourseIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIntroduce) {
    this.rootView = rootView;
    this.ivIntroduce = ivIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseIntroduceBinding bind(@NonNull View rootView) {
    // Single lookup handled inline. On failure, iv_introduce is the id reported.
    ImageView ivIntroduce = ViewBindings.findChildViewById(rootView, R.id.iv_introduce);
    if (ivIntroduce == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_introduce);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
    return new ItemCourseIntroduceBinding((ConstraintLayout) rootView, ivIntroduce);
  }
}
