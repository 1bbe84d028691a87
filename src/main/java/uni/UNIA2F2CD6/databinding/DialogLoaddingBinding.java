/*
 * Binds the dialog_loadding layout, an animation view and a text view under a ConstraintLayout
 * root. inflate creates the root and delegates to bind, which finds loading and then tv_text. bind
 * either returns an instance with both fields set or throws naming the first absent id.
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

import org.libpag.PAGView;

import uni.UNIA2F2CD6.R;

public final class DialogLoaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView loading;

  @NonNull
  public final TextView tvText;

  private DialogLoaddingBinding(@NonNull ConstraintLayout rootView, @NonNull PAGView loading,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params; addView below attaches just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaddingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // If loading is missing, id stays R.id.loading and tv_text is never searched.
    missingId: {
      id = R.id.loading;
      // The result is cast to PAGView, so a different view class under this id throws
      // ClassCastException instead of reaching the missing-view error.
      PAGView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogLoaddingBinding((ConstraintLayout) rootView, loading, tvText);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
