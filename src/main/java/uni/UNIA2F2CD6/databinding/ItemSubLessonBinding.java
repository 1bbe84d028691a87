/*
 * Wraps one inflated item_sub_lesson layout and exposes its nine required child views as final
 * fields, so callers skip repeated id lookups. Both inflate overloads end in bind, and a caller
 * can also pass an already inflated root straight to bind. bind checks the children in a fixed
 * order and throws on the first one it cannot find. A returned instance therefore has every field
 * set, and none of them change afterwards.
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

public final class ItemSubLessonBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts the given root to ConstraintLayout, so a layout
   * whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerLesson;

  @NonNull
  public final ImageView ivLessonPlay;

  @NonNull
  public final ImageView ivStudyStatus;

  @NonNull
  public final RoundTextView rtvHomework;

  @NonNull
  public final TextView tvLecture;

  @NonNull
  public final TextView tvLessonDuration;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonStatus;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemSubLessonBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerLesson, @NonNull ImageView ivLessonPlay, @NonNull ImageView ivStudyStatus,
      @NonNull RoundTextView rtvHomework, @NonNull TextView tvLecture,
      @NonNull TextView tvLessonDuration, @NonNull TextView tvLessonName,
      @NonNull TextView tvLessonStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerLesson = dividerLesson;
    this.ivLessonPlay = ivLessonPlay;
    this.ivStudyStatus = ivStudyStatus;
    this.rtvHomework = rtvHomework;
    this.tvLecture = tvLecture;
    this.tvLessonDuration = tvLessonDuration;
    this.tvLessonName = tvLessonName;
    this.tvLessonStatus = tvLessonStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to turn into
    // layout params until someone adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false because attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_sub_lesson, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id it is about to look up before the lookup. For example, if divider
      // is found but divider_lesson is not, the break leaves id equal to R.id.divider_lesson.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_lesson;
      View dividerLesson = ViewBindings.findChildViewById(rootView, id);
      if (dividerLesson == null) {
        break missingId;
      }

      id = R.id.iv_lesson_play;
      ImageView ivLessonPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonPlay == null) {
        break missingId;
      }

      id = R.id.iv_study_status;
      ImageView ivStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyStatus == null) {
        break missingId;
      }

      id = R.id.rtv_homework;
      RoundTextView rtvHomework = ViewBindings.findChildViewById(rootView, id);
      if (rtvHomework == null) {
        break missingId;
      }

      id = R.id.tv_lecture;
      TextView tvLecture = ViewBindings.findChildViewById(rootView, id);
      if (tvLecture == null) {
        break missingId;
      }

      id = R.id.tv_lesson_duration;
      TextView tvLessonDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonDuration == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_status;
      TextView tvLessonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ItemSubLessonBinding((ConstraintLayout) rootView, divider, dividerLesson,
          ivLessonPlay, ivStudyStatus, rtvHomework, tvLecture, tvLessonDuration, tvLessonName,
          tvLessonStatus);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
