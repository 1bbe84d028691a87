/*
 * Binds the item_chapter layout, whose LinearLayout root holds a ConstraintLayout, a next-arrow
 * image and a name text view. The inflate overloads produce the view tree and pass it to bind.
 * bind requires all three children and throws on the first one it cannot find.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

/**
 * 类说明：item_chapter 视图绑定类
 */
public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLesson;

  @NonNull
  public final ImageView ivLessonNext;

  @NonNull
  public final TextView tvLessonName;

  private ItemChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLesson, @NonNull ImageView ivLessonNext,
      @NonNull TextView tvLessonName) {
    this.rootView = rootView;
    this.constraintLesson = constraintLesson;
    this.ivLessonNext = ivLessonNext;
    this.tvLessonName = tvLessonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the item root as the return value and lets
    // parent supply its layout params. The optional addView follows.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is constraint_lesson, iv_lesson_next, then tv_lesson_name. If only
    // tv_lesson_name is missing, the first two succeed and the error names tv_lesson_name. The
    // search stays within this rootView, so the same ids reused by other item layouts do not
    // collide.
    missingId: {
      id = R.id.constraint_lesson;
      ConstraintLayout constraintLesson = ViewBindings.findChildViewById(rootView, id);
      if (constraintLesson == null) {
        break missingId;
      }

      id = R.id.iv_lesson_next;
      ImageView ivLessonNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonNext == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemChapterBinding((LinearLayout) rootView, constraintLesson, ivLessonNext,
          tvLessonName);
    }
    // This line runs only after a failed lookup; id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
