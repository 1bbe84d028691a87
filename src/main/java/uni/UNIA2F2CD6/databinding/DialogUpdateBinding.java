/*
 * Collects the seven required child views of the dialog_update layout, among them a
 * NumberProgressBar and several RoundTextView controls, into final fields under a LinearLayout
 * root. inflate creates the layout from R.layout.dialog_update, adds it to a parent only on
 * request, and hands the root to bind. bind looks up each id in order and keeps the current id in
 * a local so the first failure can be reported by name. It builds the binding only when all seven
 * views are present.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;
import uni.UNIA2F2CD6.widget.update.dialog.NumberProgressBar;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnUpdate;

  @NonNull
  public final RoundTextView ibClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NumberProgressBar npBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final RoundTextView tvUpdateVersion;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnUpdate,
      @NonNull RoundTextView ibClose, @NonNull ImageView ivBg, @NonNull NumberProgressBar npBar,
      @NonNull TextView tvDescription, @NonNull TextView tvUpdateTitle,
      @NonNull RoundTextView tvUpdateVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ibClose = ibClose;
    this.ivBg = ivBg;
    this.npBar = npBar;
    this.tvDescription = tvDescription;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, inflate would return the parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // A null parent must not be combined with attachToParent true, because addView is then called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_update;
      RoundTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // ib_close is resolved as a RoundTextView, not an image view, so the layout's element with
      // this id must be that type or a subclass of it.
      id = R.id.ib_close;
      RoundTextView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.np_bar;
      NumberProgressBar npBar = ViewBindings.findChildViewById(rootView, id);
      if (npBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Last lookup: when it fails, id still holds tv_update_version and the message ends in
      // id/tv_update_version.
      id = R.id.tv_update_version;
      RoundTextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, btnUpdate, ibClose, ivBg, npBar,
          tvDescription, tvUpdateTitle, tvUpdateVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
