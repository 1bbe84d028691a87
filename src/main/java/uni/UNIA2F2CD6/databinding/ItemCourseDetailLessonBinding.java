/*
 * Binds the item_course_detail_lesson layout, a LinearLayout root with one required TextView
 * child. inflate creates the tree and calls bind, which returns the binding or throws naming the
 * missing id.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemCourseDetailLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLessonTitleName;

  private ItemCourseDetailLessonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLessonTitleName) {
    this.rootView = rootView;
    this.tvLessonTitleName = tvLessonTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_course_detail_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailLessonBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. The id is written again in the error path
    // instead of being kept in a variable.
    TextView tvLessonTitleName = ViewBindings.findChildViewById(rootView, R.id.tv_lesson_title_name);
    if (tvLessonTitleName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_lesson_title_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with a ClassCastException if the root is not a LinearLayout.
    return new ItemCourseDetailLessonBinding((LinearLayout) rootView, tvLessonTitleName);
  }
}
