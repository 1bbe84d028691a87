/*
 * Holds typed references to the views of the dialog_choose_picture layout under a ConstraintLayout
 * root. These are a LinearLayout named ll, camera, gallery and cancel TextViews, and a plain View.
 * Both inflate overloads inflate the layout and call bind. bind resolves the five children by id
 * and throws naming the first that is missing. getRoot returns the root.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class DialogChoosePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvChooseCamera;

  @NonNull
  public final TextView tvChooseCancel;

  @NonNull
  public final TextView tvChooseGallery;

  @NonNull
  public final View view;

  private DialogChoosePictureBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvChooseCamera, @NonNull TextView tvChooseCancel,
      @NonNull TextView tvChooseGallery, @NonNull View view) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvChooseCamera = tvChooseCamera;
    this.tvChooseCancel = tvChooseCancel;
    this.tvChooseGallery = tvChooseGallery;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true and so requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll, camera, cancel, gallery, view. If ll is found but tv_choose_camera is
    // not, id is left at R.id.tv_choose_camera.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_choose_camera;
      TextView tvChooseCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCamera == null) {
        break missingId;
      }

      id = R.id.tv_choose_cancel;
      TextView tvChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_gallery;
      TextView tvChooseGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGallery == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so any view class with this id is accepted here. The typed lookups
      // above, by contrast, throw a ClassCastException on a type mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogChoosePictureBinding((ConstraintLayout) rootView, ll, tvChooseCamera,
          tvChooseCancel, tvChooseGallery, view);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
