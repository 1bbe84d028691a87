/*
 * Binds an item_trace_course layout: one RoundImageView and three text views under a
 * ConstraintLayout root, held in final fields. Callers inflate through the overloads or call bind
 * on an existing root. bind stops at the first child it cannot find and throws
 * NullPointerException naming it, so no instance is ever built with a null field.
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

public final class ItemTraceCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivTraceCourseCover;

  @NonNull
  public final TextView tvTraceCourseDesc;

  @NonNull
  public final TextView tvTraceCourseName;

  @NonNull
  public final TextView tvTraceCourseTime;

  private ItemTraceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivTraceCourseCover, @NonNull TextView tvTraceCourseDesc,
      @NonNull TextView tvTraceCourseName, @NonNull TextView tvTraceCourseTime) {
    this.rootView = rootView;
    this.ivTraceCourseCover = ivTraceCourseCover;
    this.tvTraceCourseDesc = tvTraceCourseDesc;
    this.tvTraceCourseName = tvTraceCourseName;
    this.tvTraceCourseTime = tvTraceCourseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes layout params. The if below attaches the root, and a true flag with
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_trace_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Order of checks: cover, description, name, time. The first one absent leaves its own id in
      // id, and none of the later ones is looked up.
      id = R.id.iv_trace_course_cover;
      RoundImageView ivTraceCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTraceCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_trace_course_desc;
      TextView tvTraceCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_trace_course_name;
      TextView tvTraceCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceCourseName == null) {
        break missingId;
      }

      id = R.id.tv_trace_course_time;
      TextView tvTraceCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceCourseTime == null) {
        break missingId;
      }

      // All four children exist at this point. The ConstraintLayout cast throws ClassCastException
      // for any other root type.
      return new ItemTraceCourseBinding((ConstraintLayout) rootView, ivTraceCourseCover,
          tvTraceCourseDesc, tvTraceCourseName, tvTraceCourseTime);
    }
    // getResourceName gives the readable name of the missing view's id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
