/*
 * Binds the fragment_course layout, a ConstraintLayout root holding eight required children: a
 * list with a SmartRefreshLayout, a progress bar, a PAGView, an empty-state LinearLayout with a
 * TextView, an ImageView and a RoundTextView. The inflate overloads build the view tree and hand
 * its root to bind. bind resolves every child by ID and throws if any is absent, so a caller never
 * receives a partly filled binding. getRoot returns the same root that bind was given.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupMycourseEmpty;

  @NonNull
  public final ImageView noVip;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ProgressBar progressCourse;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEmptyCourse;

  @NonNull
  public final RoundTextView tvGoCourse;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupMycourseEmpty, @NonNull ImageView noVip, @NonNull PAGView pagView,
      @NonNull ProgressBar progressCourse, @NonNull RecyclerView recyclerCourse,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvEmptyCourse,
      @NonNull RoundTextView tvGoCourse) {
    this.rootView = rootView;
    this.groupMycourseEmpty = groupMycourseEmpty;
    this.noVip = noVip;
    this.pagView = pagView;
    this.progressCourse = progressCourse;
    this.recyclerCourse = recyclerCourse;
    this.refresh = refresh;
    this.tvEmptyCourse = tvEmptyCourse;
    this.tvGoCourse = tvGoCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameters without adding it; adding happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    // parent may be null only when attachToParent is false; the single-argument overload always
    // takes that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, so when several views are absent
    // the exception names only the earliest, for example no_vip rather than refresh when both are
    // missing.
    missingId: {
      id = R.id.group_mycourse_empty;
      LinearLayout groupMycourseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupMycourseEmpty == null) {
        break missingId;
      }

      id = R.id.no_vip;
      ImageView noVip = ViewBindings.findChildViewById(rootView, id);
      if (noVip == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.progressCourse;
      ProgressBar progressCourse = ViewBindings.findChildViewById(rootView, id);
      if (progressCourse == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_course;
      TextView tvEmptyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCourse == null) {
        break missingId;
      }

      id = R.id.tv_go_course;
      RoundTextView tvGoCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCourse == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the unchecked cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCourseBinding((ConstraintLayout) rootView, groupMycourseEmpty, noVip,
          pagView, progressCourse, recyclerCourse, refresh, tvEmptyCourse, tvGoCourse);
    }
    // getResourceName turns the recorded ID into its package:type/name form, so the exception
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
