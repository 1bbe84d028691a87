/*
 * Binds the item_chapter_lessons layout, the largest here, with thirteen required children under a
 * LinearLayout root: two ConstraintLayouts, a divider, three images, a RecyclerView, a round text
 * view and five text views. The inflate overloads feed a fresh view tree to bind, and bind can
 * also take an existing root. bind resolves the thirteen ids in field order and constructs the
 * binding only if every one is found. The first absent id becomes a NullPointerException naming
 * it, so callers never receive a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

/**
 * 类说明：item_chapter_lessons 视图绑定类
 */
public final class ItemChapterLessonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCourse;

  @NonNull
  public final ConstraintLayout constraintLesson;

  /**
   * Typed as plain View, so any view class under divider_lesson satisfies the lookup.
   */
  @NonNull
  public final View dividerLesson;

  @NonNull
  public final ImageView ivLessonNext;

  @NonNull
  public final ImageView ivLessonPlay;

  @NonNull
  public final ImageView ivStudyStatus;

  /**
   * A RecyclerView nested in each item; this binding finds it but sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundTextView rtvHomework;

  @NonNull
  public final TextView tvLecture;

  @NonNull
  public final TextView tvLessonDuration;

  @NonNull
  public final TextView tvLessonName;

  /**
   * Bound from the id tv_lesson_name_2: underscores are dropped and the following word
   * capitalised, so the trailing _2 becomes 2.
   */
  @NonNull
  public final TextView tvLessonName2;

  @NonNull
  public final TextView tvLessonStatus;

  private ItemChapterLessonsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintCourse, @NonNull ConstraintLayout constraintLesson,
      @NonNull View dividerLesson, @NonNull ImageView ivLessonNext,
      @NonNull ImageView ivLessonPlay, @NonNull ImageView ivStudyStatus,
      @NonNull RecyclerView recyclerview, @NonNull RoundTextView rtvHomework,
      @NonNull TextView tvLecture, @NonNull TextView tvLessonDuration,
      @NonNull TextView tvLessonName, @NonNull TextView tvLessonName2,
      @NonNull TextView tvLessonStatus) {
    this.rootView = rootView;
    this.constraintCourse = constraintCourse;
    this.constraintLesson = constraintLesson;
    this.dividerLesson = dividerLesson;
    this.ivLessonNext = ivLessonNext;
    this.ivLessonPlay = ivLessonPlay;
    this.ivStudyStatus = ivStudyStatus;
    this.recyclerview = recyclerview;
    this.rtvHomework = rtvHomework;
    this.tvLecture = tvLecture;
    this.tvLessonDuration = tvLessonDuration;
    this.tvLessonName = tvLessonName;
    this.tvLessonName2 = tvLessonName2;
    this.tvLessonStatus = tvLessonStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated with parent's layout params but left unattached, so the returned
    // view is the item and not parent. addView follows only when attachToParent is true, with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chapter_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterLessonsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen steps sets id before searching, so a break always reports the view
    // being sought. For example, if the first seven resolve but rtv_homework does not, the message
    // names rtv_homework and the last five are never searched. The ids constraint_lesson,
    // iv_lesson_next, iv_lesson_play and tv_lesson_name also appear in the chapter and class
    // bindings, but the search is limited to this rootView.
    missingId: {
      id = R.id.constraint_course;
      ConstraintLayout constraintCourse = ViewBindings.findChildViewById(rootView, id);
      if (constraintCourse == null) {
        break missingId;
      }

      id = R.id.constraint_lesson;
      ConstraintLayout constraintLesson = ViewBindings.findChildViewById(rootView, id);
      if (constraintLesson == null) {
        break missingId;
      }

      id = R.id.divider_lesson;
      View dividerLesson = ViewBindings.findChildViewById(rootView, id);
      if (dividerLesson == null) {
        break missingId;
      }

      id = R.id.iv_lesson_next;
      ImageView ivLessonNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonNext == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_lesson_name_2;
      TextView tvLessonName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName2 == null) {
        break missingId;
      }

      id = R.id.tv_lesson_status;
      TextView tvLessonStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonStatus == null) {
        break missingId;
      }

      // This line runs only after all thirteen lookups succeed. Casting to LinearLayout throws
      // ClassCastException if the layout root has a different type.
      return new ItemChapterLessonsBinding((LinearLayout) rootView, constraintCourse,
          constraintLesson, dividerLesson, ivLessonNext, ivLessonPlay, ivStudyStatus, recyclerview,
          rtvHomework, tvLecture, tvLessonDuration, tvLessonName, tvLessonName2, tvLessonStatus);
    }
    // getResourceName maps the stored id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
