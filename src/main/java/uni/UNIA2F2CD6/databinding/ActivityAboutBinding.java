/*
 * Binds the activity_about layout. bind looks up the two required TextViews by id under a
 * LinearLayout root and wraps them; the inflate overloads inflate the layout first and then call
 * bind. A missing view stops binding with an exception that names its resource, so a layout edit
 * that drops or renames an id fails at the first inflate rather than later.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutPrivacy;

  @NonNull
  public final TextView tvAboutService;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAboutPrivacy,
      @NonNull TextView tvAboutService) {
    this.rootView = rootView;
    this.tvAboutPrivacy = tvAboutPrivacy;
    this.tvAboutService = tvAboutService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. The view is added
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id set to
    // the first one not found.
    missingId: {
      id = R.id.tv_about_privacy;
      TextView tvAboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_about_service;
      TextView tvAboutService = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutService == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, tvAboutPrivacy, tvAboutService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
