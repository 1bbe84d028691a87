/*
 * Wraps the lecture item layout: a ConstraintLayout root with one required ImageView. Both inflate
 * overloads funnel into bind after inflating without attaching. They call addView themselves only
 * when attachToParent is set. bind finds the image by id and casts the root. A missing image ends
 * in a NullPointerException that names its resource.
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

public final class ItemLectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLecture;

  private ItemLectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLecture) {
    this.rootView = rootView;
    this.ivLecture = ivLecture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the item's own ConstraintLayout, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_lecture, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path with id
    // still set.
    missingId: {
      id = R.id.iv_lecture;
      ImageView ivLecture = ViewBindings.findChildViewById(rootView, id);
      if (ivLecture == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemLectureBinding((ConstraintLayout) rootView, ivLecture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
