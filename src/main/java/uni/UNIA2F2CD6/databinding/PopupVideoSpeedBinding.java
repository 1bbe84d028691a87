/*
 * Binds the popup_video_speed layout to typed fields: the LinearLayout root, a RecyclerView and a
 * cancel TextView. Both inflate overloads inflate the layout and hand it to bind. bind looks up
 * each required child by ID and builds the binding only if all of them are present; otherwise it
 * throws a NullPointerException naming the missing resource.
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

public final class PopupVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerSpeed;

  @NonNull
  public final TextView tvCancelDialog;

  private PopupVideoSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerSpeed, @NonNull TextView tvCancelDialog) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recyclerSpeed = recyclerSpeed;
    this.tvCancelDialog = tvCancelDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while still
    // returning the inflated root; addView then attaches it only if asked.
    View root = inflater.inflate(R.layout.popup_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoSpeedBinding bind(@NonNull View rootView) {
    // The root itself becomes llRoot, so a root that is not a LinearLayout fails with
    // ClassCastException before any child lookup.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    // Leaving this labeled block keeps id set to the first ID not found; e.g. if recycler_speed is
    // found but tv_cancel_dialog is not, the message names tv_cancel_dialog.
    missingId: {
      id = R.id.recycler_speed;
      RecyclerView recyclerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      return new PopupVideoSpeedBinding((LinearLayout) rootView, llRoot, recyclerSpeed,
          tvCancelDialog);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
