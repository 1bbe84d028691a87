/*
 * Binds the fragment_trace_course layout: a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate produces the view tree, and bind resolves recycler_trace_course
 * before refresh, throwing a NullPointerException that names whichever is absent first. The fields
 * are final and set only in the private constructor, so each binding stays tied to the one tree it
 * was built from.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIA2F2CD6.R;

public final class FragmentTraceCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTraceCourse;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentTraceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTraceCourse, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerTraceCourse = recyclerTraceCourse;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater only shapes the root's layout params; the view is attached
    // by the explicit addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_trace_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraceCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_trace_course;
      RecyclerView recyclerTraceCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTraceCourse == null) {
        break missingId;
      }

      // Other bindings also look up the refresh id, but findChildViewById only searches inside
      // this root, so it cannot pick up another layout's view.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // A top element that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentTraceCourseBinding((ConstraintLayout) rootView, recyclerTraceCourse,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
