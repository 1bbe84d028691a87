/*
 * Binds the file-display layout to three required views: a ProgressBar, a RelativeLayout and a
 * TitleLayout. Every route to an instance goes through bind, which looks the views up in that
 * order. It throws a NullPointerException naming the first ID it cannot find, and a returned
 * binding holds all three.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

public final class ActivityFileDisplayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts to LinearLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlTbsView;

  @NonNull
  public final TitleLayout titleDisplay;

  private ActivityFileDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading, @NonNull RelativeLayout rlTbsView,
      @NonNull TitleLayout titleDisplay) {
    this.rootView = rootView;
    this.loading = loading;
    this.rlTbsView = rlTbsView;
    this.titleDisplay = titleDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the inflater returns this layout's root, then attaches it
   * with addView only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.loading;
      // findChildViewById searches below the root, so a matching ID on the root itself would not
      // be found and would end in the exception.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_tbsView;
      RelativeLayout rlTbsView = ViewBindings.findChildViewById(rootView, id);
      if (rlTbsView == null) {
        break missingId;
      }

      id = R.id.title_display;
      TitleLayout titleDisplay = ViewBindings.findChildViewById(rootView, id);
      if (titleDisplay == null) {
        break missingId;
      }

      return new ActivityFileDisplayBinding((LinearLayout) rootView, loading, rlTbsView,
          titleDisplay);
    }
    // Reached only through a break; the resource name of the saved ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
