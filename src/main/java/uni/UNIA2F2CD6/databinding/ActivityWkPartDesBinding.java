/*
 * Holds typed references to the views of the activity_wk_part_des layout: a SmartRefreshLayout, a
 * TitleLayout and a RecyclerView under a ConstraintLayout root. That root is also exposed as the
 * container field. Inflation, or a root supplied by the caller, goes through bind. bind looks the
 * children up by id and throws naming the first one missing.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

public final class ActivityWkPartDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final RecyclerView wkList;

  private ActivityWkPartDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleLayout title, @NonNull RecyclerView wkList) {
    this.rootView = rootView;
    this.container = container;
    this.refresh = refresh;
    this.title = title;
    this.wkList = wkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWkPartDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWkPartDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. Attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wk_part_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWkPartDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set before this cast, and none is needed: the first possible break comes only
      // after id is assigned for refresh.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run refresh, title, wkList in that order. If refresh is present but title is not,
      // the break leaves id at R.id.title.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wk_list;
      RecyclerView wkList = ViewBindings.findChildViewById(rootView, id);
      if (wkList == null) {
        break missingId;
      }

      return new ActivityWkPartDesBinding((ConstraintLayout) rootView, container, refresh, title,
          wkList);
    }
    // Converts the id to its resource name for the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
