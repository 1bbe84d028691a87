/*
 * Binds the item_collect_course layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up five required children by id and calls the private constructor
 * only after every lookup succeeds. The search stops at the first id it cannot find and throws, so
 * a returned binding never holds a null child. Callers reach the top view through getRoot and the
 * children through the public final fields.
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

public final class ItemCollectCourseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout whose top
   * element is another type fails with a ClassCastException before any child is bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCourseCover;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStudyNum;

  private ItemCollectCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCourseCover, @NonNull TextView tvCollectStatus,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseName,
      @NonNull TextView tvStudyNum) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.tvCollectStatus = tvCollectStatus;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvStudyNum = tvStudyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so bind runs on the detached root before any
   * addView. Passing parent still lets the inflater build layout params for it. attachToParent set
   * to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its id.
    int id;
    // id is reassigned before each lookup, so on break it holds the id that failed. For example,
    // if iv_course_cover is found but tv_collect_status is not, the message names
    // tv_collect_status and the last three ids are never searched.
    missingId: {
      id = R.id.iv_course_cover;
      RoundImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ItemCollectCourseBinding((ConstraintLayout) rootView, ivCourseCover,
          tvCollectStatus, tvCourseDesc, tvCourseName, tvStudyNum);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
