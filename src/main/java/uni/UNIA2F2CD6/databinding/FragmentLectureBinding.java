/*
 * Binds the fragment_lecture layout, exposing its RecyclerView and a TextView as fields under a
 * ConstraintLayout root. inflate builds the view tree and passes the root to bind, which finds
 * both children by id and throws NullPointerException naming whichever is missing first; callers
 * that already hold the inflated root can call bind directly.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class FragmentLectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLecture;

  @NonNull
  public final TextView tvLectureEmpty;

  private FragmentLectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLecture, @NonNull TextView tvLectureEmpty) {
    this.rootView = rootView;
    this.recyclerLecture = recyclerLecture;
    this.tvLectureEmpty = tvLectureEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, recycler_lecture then tv_lecture_empty. If both are absent, only
    // recycler_lecture is reported, because the first null breaks out before the second is
    // searched.
    missingId: {
      id = R.id.recycler_lecture;
      RecyclerView recyclerLecture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLecture == null) {
        break missingId;
      }

      id = R.id.tv_lecture_empty;
      TextView tvLectureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLectureEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentLectureBinding((ConstraintLayout) rootView, recyclerLecture,
          tvLectureEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
