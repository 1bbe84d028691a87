/*
 * Binds the item_class layout: a lesson play image, a round text view and a title text view under
 * a ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind. bind
 * demands all three children, so a constructed binding never holds a null view.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;

/**
 * 类说明：item_class 视图绑定类
 */
public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLessonPlay;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final TextView tvLessonTitle;

  private ItemClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLessonPlay,
      @NonNull RoundTextView rtvPlay, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.ivLessonPlay = ivLessonPlay;
    this.rtvPlay = rtvPlay;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params keeps the returned view as the item root. Attaching
    // happens afterwards, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id iv_lesson_play is also used by item_chapter_lessons. The lookup is limited to this
      // rootView, so only this item's image is found. Lookups stop at the first missing view,
      // whose id stays in id.
      id = R.id.iv_lesson_play;
      ImageView ivLessonPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonPlay == null) {
        break missingId;
      }

      id = R.id.rtv_play;
      RoundTextView rtvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPlay == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown rather
      // than the missing-view exception.
      return new ItemClassBinding((ConstraintLayout) rootView, ivLessonPlay, rtvPlay,
          tvLessonTitle);
    }
    // This line runs only after a break, and the message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
