/*
 * Binds the title_bar layout to typed fields: the ConstraintLayout root, also exposed as barRoot,
 * an ImageView, a TextView and a plain View named viewTitleLine. inflate creates the layout,
 * attaches it to the parent only when asked, and passes it to bind. bind looks up the three
 * children in order and stops at the first one missing.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barRoot;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final View viewTitleLine;

  private TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout barRoot,
      @NonNull ImageView ivTitleLeft, @NonNull TextView tvTitleContent,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.barRoot = barRoot;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitleContent = tvTitleContent;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView afterwards,
    // so bind receives the title bar root rather than the parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // barRoot and rootView are the same view; a root that is not a ConstraintLayout fails with
    // ClassCastException before any lookup.
    ConstraintLayout barRoot = (ConstraintLayout) rootView;

    int id;
    // Lookups run iv_title_left, tv_title_content, then view_title_line; on the first null the
    // block is left with id still holding that ID.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      return new TitleBarBinding((ConstraintLayout) rootView, barRoot, ivTitleLeft, tvTitleContent,
          viewTitleLine);
    }

    // getResourceName turns the numeric ID into its resource name, so the message shows which
    // child view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
