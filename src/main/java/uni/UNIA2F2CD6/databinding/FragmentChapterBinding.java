/*
 * Gives typed access to the fragment_chapter layout's RelativeLayout root, its ProgressBar and its
 * RecyclerView. Both children must be present. bind checks them in order and raises a
 * NullPointerException naming the first missing id, while inflate builds the layout, attaches it
 * on request and delegates to bind.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class FragmentChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCourse;

  @NonNull
  public final RecyclerView recyclerCourseCatalog;

  private FragmentChapterBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbCourse,
      @NonNull RecyclerView recyclerCourseCatalog) {
    this.rootView = rootView;
    this.pbCourse = pbCourse;
    this.recyclerCourseCatalog = recyclerCourseCatalog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the return value as the inflated root rather than the parent; the parent,
    // if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_chapter, parent, false);
    // Parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pbCourse;
      ProgressBar pbCourse = ViewBindings.findChildViewById(rootView, id);
      if (pbCourse == null) {
        break missingId;
      }

      id = R.id.recycler_course_catalog;
      RecyclerView recyclerCourseCatalog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourseCatalog == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; otherwise the cast throws.
      return new FragmentChapterBinding((RelativeLayout) rootView, pbCourse, recyclerCourseCatalog);
    }
    // Resolves the failing id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
