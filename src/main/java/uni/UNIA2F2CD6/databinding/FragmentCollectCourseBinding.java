/*
 * Binds the fragment_collect_course layout, a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout, to typed final fields. bind finds both by id, the list first, and builds the
 * binding only if both exist. inflate builds the layout, optionally attaches it, then calls bind.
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

public final class FragmentCollectCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCollectCourse;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentCollectCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCollectCourse, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerCollectCourse = recyclerCollectCourse;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_collect_course, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectCourseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_collect_course;
      RecyclerView recyclerCollectCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectCourse == null) {
        break missingId;
      }

      // Looked up after the list, so when both are missing the error names
      // recycler_collect_course, not refresh.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentCollectCourseBinding((ConstraintLayout) rootView, recyclerCollectCourse,
          refresh);
    }
    // id still holds the id that failed, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
