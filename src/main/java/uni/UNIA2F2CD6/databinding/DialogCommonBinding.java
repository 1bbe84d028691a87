/*
 * Holds typed references to the dialog_common layout: a confirm TextView and a content TextView
 * under a RelativeLayout root. inflate inflates the layout and passes it to bind. bind finds both
 * text views by id or throws naming the missing one. getRoot returns the root.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommonConfirm;

  @NonNull
  public final TextView tvCommonContent;

  private DialogCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommonConfirm, @NonNull TextView tvCommonContent) {
    this.rootView = rootView;
    this.tvCommonConfirm = tvCommonConfirm;
    this.tvCommonContent = tvCommonContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root to parent only when attachToParent is true, so a null parent is allowed only
    // with false.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Confirm is sought first, so if both are missing the error names tv_common_confirm.
    missingId: {
      id = R.id.tv_common_confirm;
      TextView tvCommonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_common_content;
      TextView tvCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new DialogCommonBinding((RelativeLayout) rootView, tvCommonConfirm, tvCommonContent);
    }
    // getResourceName makes the message show the id's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
