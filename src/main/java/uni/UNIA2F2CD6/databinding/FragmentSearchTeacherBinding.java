/*
 * Gives typed access to the fragment_search_teacher layout: a LinearLayout root and the
 * recycler_search_teacher list inside it. Both inflate overloads end in bind, which looks the list
 * up among the root's children and throws a NullPointerException with the id's resource name if it
 * is absent.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class FragmentSearchTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSearchTeacher;

  private FragmentSearchTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSearchTeacher) {
    this.rootView = rootView;
    this.recyclerSearchTeacher = recyclerSearchTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so with true the
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_search_teacher;
      // A view carrying this id on the root itself is not found, since only the root's children
      // are searched.
      RecyclerView recyclerSearchTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchTeacher == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentSearchTeacherBinding((LinearLayout) rootView, recyclerSearchTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
