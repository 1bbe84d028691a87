/*
 * Binds the course center screen: a classification list, a course list, a second-level list with
 * its group, a more icon, a progress bar, a title bar and a guide view. inflate builds the layout
 * and defers to bind. bind treats the root itself as drawerLayout and looks up the other eight
 * children in order. It throws a NullPointerException naming the first one absent, so a returned
 * holder has every field non-null.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

public final class ActivityCourseCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, because bind fills it from the root
   * view rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  /**
   * A ConstraintLayout Group, typically used to show or hide the second-level views together
   * through this one reference.
   */
  @NonNull
  public final Group groupSecondLevel;

  @NonNull
  public final ImageView ivMoreCourse;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerClassify;

  @NonNull
  public final RecyclerView recyclerCourseList;

  @NonNull
  public final RecyclerView recyclerSecondLevel;

  @NonNull
  public final TitleLayout titleCourseCenter;

  @NonNull
  public final View viewGuide;

  private ActivityCourseCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull Group groupSecondLevel,
      @NonNull ImageView ivMoreCourse, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerClassify, @NonNull RecyclerView recyclerCourseList,
      @NonNull RecyclerView recyclerSecondLevel, @NonNull TitleLayout titleCourseCenter,
      @NonNull View viewGuide) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.groupSecondLevel = groupSecondLevel;
    this.ivMoreCourse = ivMoreCourse;
    this.progress = progress;
    this.recyclerClassify = recyclerClassify;
    this.recyclerCourseList = recyclerCourseList;
    this.recyclerSecondLevel = recyclerSecondLevel;
    this.titleCourseCenter = titleCourseCenter;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is false. The explicit addView
    // below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before the missing-id check can run. No id is assigned for this step,
      // because it cannot produce a null.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      // From here each lookup stores its id first. A null result breaks out with id naming that
      // view. For example, if group_second_level, iv_more_course and progress exist but
      // recycler_classify does not, the message names recycler_classify.
      id = R.id.group_second_level;
      Group groupSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupSecondLevel == null) {
        break missingId;
      }

      id = R.id.iv_more_course;
      ImageView ivMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCourse == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_classify;
      RecyclerView recyclerClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassify == null) {
        break missingId;
      }

      id = R.id.recycler_course_list;
      RecyclerView recyclerCourseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourseList == null) {
        break missingId;
      }

      id = R.id.recycler_second_level;
      RecyclerView recyclerSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecondLevel == null) {
        break missingId;
      }

      id = R.id.title_course_center;
      TitleLayout titleCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCourseCenter == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout, so both fields point to the
      // same ConstraintLayout.
      return new ActivityCourseCenterBinding((ConstraintLayout) rootView, drawerLayout,
          groupSecondLevel, ivMoreCourse, progress, recyclerClassify, recyclerCourseList,
          recyclerSecondLevel, titleCourseCenter, viewGuide);
    }
    // Converts the stored id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
