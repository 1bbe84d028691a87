/*
 * Exposes the two required child views of the dialog_picture_preview layout, a ViewPagerFixed
 * pager and a page label, as typed final fields. Construction goes only through bind, reached
 * directly or through inflate. It succeeds only if both ids resolve beneath the root.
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
import uni.UNIA2F2CD6.widget.ViewPagerFixed;

public final class DialogPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPagerFixed pagerPreview;

  @NonNull
  public final TextView tvPreviewPage;

  private DialogPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPagerFixed pagerPreview, @NonNull TextView tvPreviewPage) {
    this.rootView = rootView;
    this.pagerPreview = pagerPreview;
    this.tvPreviewPage = tvPreviewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. A passed
    // parent only lends layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.dialog_picture_preview, parent, false);
    // When attachToParent is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicturePreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager_preview;
      ViewPagerFixed pagerPreview = ViewBindings.findChildViewById(rootView, id);
      if (pagerPreview == null) {
        break missingId;
      }

      // Reached only when the pager was found, so a failure here reports the name of
      // tv_preview_page rather than pager_preview.
      id = R.id.tv_preview_page;
      TextView tvPreviewPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewPage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new DialogPicturePreviewBinding((ConstraintLayout) rootView, pagerPreview,
          tvPreviewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
