/*
 * Gives typed access to two TextViews in the popup_video_clarity layout, whose root is a
 * LinearLayout also stored as llRoot. Both inflate overloads route to bind, which casts the root,
 * finds tv_sd and then tv_ultra by id, and builds the instance through the private constructor. If
 * either text view is missing, bind throws with that view's resource name.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class PopupVideoClarityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, because bind fills it by casting the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvUltra;

  private PopupVideoClarityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvSd, @NonNull TextView tvUltra) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvSd = tvSd;
    this.tvUltra = tvUltra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoClarityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so addView is never reached in the second overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root, which bind casts twice, into
    // llRoot and rootView.
    View root = inflater.inflate(R.layout.popup_video_clarity, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoClarityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Sits inside the labeled block, so a root that is not a LinearLayout throws a
      // ClassCastException before any id lookup happens.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_ultra;
      TextView tvUltra = ViewBindings.findChildViewById(rootView, id);
      if (tvUltra == null) {
        break missingId;
      }

      return new PopupVideoClarityBinding((LinearLayout) rootView, llRoot, tvSd, tvUltra);
    }
    // id is the last one assigned before the break, so the message names tv_sd or tv_ultra,
    // whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
