/*
 * Binds the item_wk_des_img layout, a LinearLayout root wrapping a single ImageView. bind looks
 * that image up by id beneath the root and either returns a binding holding it or throws, and both
 * inflate variants end in bind.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemWkDesImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wkImgDes;

  private ItemWkDesImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView wkImgDes) {
    this.rootView = rootView;
    this.wkImgDes = wkImgDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWkDesImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWkDesImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout params;
    // the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_wk_des_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWkDesImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wk_img_des;
      ImageView wkImgDes = ViewBindings.findChildViewById(rootView, id);
      if (wkImgDes == null) {
        break missingId;
      }

      return new ItemWkDesImgBinding((LinearLayout) rootView, wkImgDes);
    }
    // Only reached when the image lookup fails. id then holds R.id.wk_img_des, and its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
