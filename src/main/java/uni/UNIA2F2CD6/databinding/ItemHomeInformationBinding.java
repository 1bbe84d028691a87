/*
 * Binds the item_home_information layout: a ConstraintLayout root with a RoundImageView and three
 * text views. The inflate methods inflate the layout and pass the root to bind. bind resolves each
 * child by id and returns a binding only when every lookup succeeds; on the first failure it
 * throws, with the missing view's resource name in the message.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;

/**
 * @约束布局
 * */
public final class ItemHomeInformationBinding implements ViewBinding {
  /**
   * Its type matches the cast in bind, so a root of another class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivInfoImage;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvVisitNum;

  private ItemHomeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivInfoImage, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvVisitNum) {
    this.rootView = rootView;
    this.ivInfoImage = ivInfoImage;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSubmitTime = tvSubmitTime;
    this.tvVisitNum = tvVisitNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated item, not the parent; addView then attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The first missing view in this order is the one reported; with iv_info_image present and
      // both tv_submit_time and tv_visit_num absent, tv_submit_time is named.
      id = R.id.iv_info_image;
      RoundImageView ivInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImage == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ItemHomeInformationBinding((ConstraintLayout) rootView, ivInfoImage, tvInfoTitle,
          tvSubmitTime, tvVisitNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
