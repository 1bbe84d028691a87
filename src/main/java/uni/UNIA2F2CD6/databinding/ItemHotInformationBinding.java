/*
 * Binds the item_hot_information layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up one RoundImageView and three TextViews
 * by id and passes them, with the ConstraintLayout root, to the private constructor. The fields
 * are final and set once, so each binding stays tied to the one inflated tree it was built from.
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

public final class ItemHotInformationBinding implements ViewBinding {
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

  private ItemHotInformationBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHotInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, so the
    // caller supplies layout params when attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root rather than the parent, and bind needs
    // the root; attaching is then done by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_hot_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_info_image;
      // Lookups run in field order and the first missing id wins: if tv_info_title and
      // tv_visit_num are both absent, the message names tv_info_title.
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

      return new ItemHotInformationBinding((ConstraintLayout) rootView, ivInfoImage, tvInfoTitle,
          tvSubmitTime, tvVisitNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
