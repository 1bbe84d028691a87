/*
 * Binds the hjhdkplayer_forward_back_view layout to typed public fields: a FrameLayout root with a
 * LinearLayout container, a ProgressBar and two TextViews. inflate creates the view tree and hands
 * it to bind. bind checks the four children in declaration order and either builds the binding or
 * throws, naming the first child not found.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class HjhdkplayerForwardBackViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerContainerForward;

  @NonNull
  public final ProgressBar proPercentPosition;

  @NonNull
  public final TextView tvSlidePosition;

  @NonNull
  public final TextView tvTotalPosition;

  private HjhdkplayerForwardBackViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerContainerForward, @NonNull ProgressBar proPercentPosition,
      @NonNull TextView tvSlidePosition, @NonNull TextView tvTotalPosition) {
    this.rootView = rootView;
    this.centerContainerForward = centerContainerForward;
    this.proPercentPosition = proPercentPosition;
    this.tvSlidePosition = tvSlidePosition;
    this.tvTotalPosition = tvTotalPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HjhdkplayerForwardBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HjhdkplayerForwardBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, so bind
    // receives the FrameLayout. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.hjhdkplayer_forward_back_view, parent, false);
    // attachToParent true needs a non-null parent, since the view is added to it directly; the
    // one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HjhdkplayerForwardBackViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several are missing. If both
      // pro_percent_position and tv_total_position are absent, the break happens at
      // pro_percent_position, and that is the name in the exception.
      id = R.id.center_container_forward;
      LinearLayout centerContainerForward = ViewBindings.findChildViewById(rootView, id);
      if (centerContainerForward == null) {
        break missingId;
      }

      id = R.id.pro_percent_position;
      ProgressBar proPercentPosition = ViewBindings.findChildViewById(rootView, id);
      if (proPercentPosition == null) {
        break missingId;
      }

      id = R.id.tv_slide_position;
      TextView tvSlidePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSlidePosition == null) {
        break missingId;
      }

      id = R.id.tv_total_position;
      TextView tvTotalPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPosition == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; passing bind a root of another type
      // raises ClassCastException even if every child is found.
      return new HjhdkplayerForwardBackViewBinding((FrameLayout) rootView, centerContainerForward,
          proPercentPosition, tvSlidePosition, tvTotalPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
