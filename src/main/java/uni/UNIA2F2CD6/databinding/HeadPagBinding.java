/*
 * Binds the head_pag layout, whose LinearLayout root holds a PAGView and a TextView, to typed
 * fields. Both inflate methods end in bind, and bind can also wrap a view inflated elsewhere. bind
 * looks up each required child in a fixed order and throws on the first one that is absent, so a
 * returned binding has every field set.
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

import org.libpag.PAGView;

import uni.UNIA2F2CD6.R;

public final class HeadPagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAGView loadingPag;

  @NonNull
  public final TextView tvRefreshStatus;

  private HeadPagBinding(@NonNull LinearLayout rootView, @NonNull PAGView loadingPag,
      @NonNull TextView tvRefreshStatus) {
    this.rootView = rootView;
    this.loadingPag = loadingPag;
    this.tvRefreshStatus = tvRefreshStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent,
    // which is what bind expects. Attaching is then done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.head_pag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPagBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.loading_pag;
      PAGView loadingPag = ViewBindings.findChildViewById(rootView, id);
      if (loadingPag == null) {
        break missingId;
      }

      id = R.id.tv_refresh_status;
      TextView tvRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshStatus == null) {
        break missingId;
      }

      return new HeadPagBinding((LinearLayout) rootView, loadingPag, tvRefreshStatus);
    }
    // id still holds the ID of the lookup that failed. For example, with loading_pag present but
    // tv_refresh_status absent, the message ends in the resource name of tv_refresh_status, in the
    // form package:id/tv_refresh_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
