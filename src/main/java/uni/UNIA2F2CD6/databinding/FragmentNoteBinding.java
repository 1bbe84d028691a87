/*
 * Wraps the note fragment's inflated layout: a LinearLayout root that must contain one
 * RecyclerView. Both inflate overloads inflate the layout, attach it to the parent only if asked,
 * and then hand the root to bind. bind finds the recycler by id and casts the root; if the child
 * is absent, it throws a NullPointerException that names the missing resource.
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

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNote;

  private FragmentNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNote) {
    this.rootView = rootView;
    this.recyclerNote = recyclerNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind always receives the LinearLayout.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, even though the parameter is marked
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each missing view break out with id still holding the id that failed,
    // so the error below can name it.
    missingId: {
      id = R.id.recycler_note;
      RecyclerView recyclerNote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNote == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNoteBinding((LinearLayout) rootView, recyclerNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
