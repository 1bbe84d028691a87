/*
 * Wraps the item_wk_des_pager_img layout, whose root is a RecyclerView also exposed as
 * wkImgDesList. bind performs no child lookup; it checks the root for null and casts it. inflate
 * passes freshly inflated views straight to bind.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIA2F2CD6.R;

public final class ItemWkDesPagerImgBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView wkImgDesList;

  private ItemWkDesPagerImgBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView wkImgDesList) {
    this.rootView = rootView;
    this.wkImgDesList = wkImgDesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWkDesPagerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWkDesPagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wk_des_pager_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWkDesPagerImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // wkImgDesList and the root are one object, so an adapter or layout manager set through either
    // is seen by both. A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView wkImgDesList = (RecyclerView) rootView;

    return new ItemWkDesPagerImgBinding((RecyclerView) rootView, wkImgDesList);
  }
}
