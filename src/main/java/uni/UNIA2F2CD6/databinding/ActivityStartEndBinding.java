/*
 * Binds the activity_start_end layout, a LinearLayout root holding a RecyclerView and a
 * RoundTextView, to final typed fields. inflate builds the tree and calls bind, which finds both
 * children by id before calling the private constructor. If either child is absent, no binding is
 * made.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivityStartEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerStartEnd;

  @NonNull
  public final RoundTextView tvStartEndSave;

  private ActivityStartEndBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerStartEnd, @NonNull RoundTextView tvStartEndSave) {
    // The root is stored as its concrete LinearLayout type, so getRoot needs no cast.
    this.rootView = rootView;
    this.recyclerStartEnd = recyclerStartEnd;
    this.tvStartEndSave = tvStartEndSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not the parent; the parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_start_end, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // recycler_start_end is checked before tv_start_end_save, so if both are missing the message
      // names recycler_start_end.
      id = R.id.recycler_start_end;
      RecyclerView recyclerStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_start_end_save;
      RoundTextView tvStartEndSave = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndSave == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new ActivityStartEndBinding((LinearLayout) rootView, recyclerStartEnd, tvStartEndSave);
    }
    // The id from the failed lookup becomes a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
