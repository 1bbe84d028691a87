/*
 * Resolves the views of the fragment_trace_teacher layout: a recycler_trace_teacher list and a
 * refresh SmartRefreshLayout, both inside a ConstraintLayout root. inflate creates the hierarchy
 * and defers to bind, so both routes end with the same checks. A binding returned by bind always
 * has both views present; otherwise bind throws instead of returning.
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

public final class FragmentTraceTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTraceTeacher;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentTraceTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTraceTeacher, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerTraceTeacher = recyclerTraceTeacher;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraceTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraceTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent below decides attachment; true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_trace_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraceTeacherBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the lookup that returned null, e.g. R.id.refresh
    // when the list exists but the refresh layout does not.
    missingId: {
      id = R.id.recycler_trace_teacher;
      RecyclerView recyclerTraceTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTraceTeacher == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top element is not a ConstraintLayout.
      return new FragmentTraceTeacherBinding((ConstraintLayout) rootView, recyclerTraceTeacher,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
