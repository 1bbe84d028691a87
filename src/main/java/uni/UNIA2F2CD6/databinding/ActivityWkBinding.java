/*
 * Holds typed references to the views of the activity_wk layout: a back image, a foot image and a
 * RecyclerView, all under a ConstraintLayout root. The inflate overloads inflate the layout and
 * then call bind. bind finds the children by id and throws an exception naming the first one
 * missing.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivityWkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * bind sets this from the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView footImg;

  @NonNull
  public final RecyclerView wkList;

  private ActivityWkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout container, @NonNull ImageView footImg,
      @NonNull RecyclerView wkList) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.footImg = footImg;
    this.wkList = wkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so no null check is needed here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.foot_img;
      ImageView footImg = ViewBindings.findChildViewById(rootView, id);
      if (footImg == null) {
        break missingId;
      }

      id = R.id.wk_list;
      RecyclerView wkList = ViewBindings.findChildViewById(rootView, id);
      if (wkList == null) {
        break missingId;
      }

      return new ActivityWkBinding((ConstraintLayout) rootView, back, container, footImg, wkList);
    }
    // id still holds the last id tried, for example R.id.foot_img when back exists but foot_img
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
