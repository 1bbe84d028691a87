/*
 * Gives typed access to the e-certificate layout: an ImageView and three TextViews held in final
 * fields. Both inflate methods end in bind, which finds the four views in field order and throws a
 * NullPointerException naming the first missing ID. A returned binding therefore never holds a
 * null view.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivityEcertificateBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the passed view to LinearLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final TextView tvSaveGallery;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  private ActivityEcertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCertificate, @NonNull TextView tvSaveGallery,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.tvSaveGallery = tvSaveGallery;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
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
  public static ActivityEcertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ecertificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcertificateBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception at the end can report which lookup failed.
    int id;
    missingId: {
      id = R.id.iv_certificate;
      // A child whose ID matches but whose class is not ImageView fails the cast on assignment
      // with ClassCastException, not with the missing-ID error.
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.tv_save_gallery;
      TextView tvSaveGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveGallery == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      return new ActivityEcertificateBinding((LinearLayout) rootView, ivCertificate, tvSaveGallery,
          tvShareCircle, tvShareFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
