/*
 * Binds the fragment_course_center layout, whose root is a ZTSwipeRefreshLayout wrapping a
 * RecyclerView and a TextView. The root itself serves as the swipeRefresh field, so rootView and
 * swipeRefresh are the same object and only the two children are looked up by ID. inflate builds
 * the tree and passes its root to bind, which throws a NullPointerException naming the first child
 * it cannot find.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.ZTSwipeRefreshLayout;

public final class FragmentCourseCenterBinding implements ViewBinding {
  @NonNull
  private final ZTSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerCourseCenter;

  @NonNull
  public final ZTSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentCourseCenterBinding(@NonNull ZTSwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerCourseCenter, @NonNull ZTSwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.recyclerCourseCenter = recyclerCourseCenter;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public ZTSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_center, parent, false);
    // Attaching needs a non-null parent; when false, the parent only lends layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_course_center;
      RecyclerView recyclerCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourseCenter == null) {
        break missingId;
      }

      // Not looked up by ID: findChildViewById searches below the root, so the root is cast and
      // reused; a root of another type fails here with ClassCastException before tv_empty_data is
      // checked.
      ZTSwipeRefreshLayout swipeRefresh = (ZTSwipeRefreshLayout) rootView;

      id = R.id.tv_empty_data;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      return new FragmentCourseCenterBinding((ZTSwipeRefreshLayout) rootView, recyclerCourseCenter,
          swipeRefresh, tvEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
