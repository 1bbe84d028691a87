/*
 * Binds the head-master layout to a RecyclerView and a TextView beneath a LinearLayout root. Each
 * inflate variant builds the view tree and passes its root to bind. bind searches for the two
 * views by ID and throws a NullPointerException naming whichever is missing first, so callers
 * never get a partly filled binding.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivityHeadMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHeadmaster;

  @NonNull
  public final TextView tvHeadmasterTip;

  /**
   * Private so that instances come only from bind, after both lookups have returned non-null
   * views.
   */
  private ActivityHeadMasterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHeadmaster, @NonNull TextView tvHeadmasterTip) {
    this.rootView = rootView;
    this.recyclerHeadmaster = recyclerHeadmaster;
    this.tvHeadmasterTip = tvHeadmasterTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityHeadMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_head_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadMasterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.recycler_headmaster;
      RecyclerView recyclerHeadmaster = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeadmaster == null) {
        break missingId;
      }

      id = R.id.tv_headmaster_tip;
      TextView tvHeadmasterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadmasterTip == null) {
        break missingId;
      }

      return new ActivityHeadMasterBinding((LinearLayout) rootView, recyclerHeadmaster,
          tvHeadmasterTip);
    }
    // Runs only after a break; the resource name of the saved ID is added to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
