/*
 * Gives typed access to the activity_information_detail layout: a ConstraintLayout root, a
 * RecyclerView (rvDetailInfo) and a TitleLayout title bar. The inflate overloads inflate the
 * layout and pass the result to bind. bind looks up the two children and throws if either is
 * missing. The root does double duty, because it is exposed both through getRoot and through the
 * drawerLayout field.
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

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

public final class ActivityInformationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child view. bind assigns the root itself here, so drawerLayout and
   * getRoot() return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView rvDetailInfo;

  @NonNull
  public final TitleLayout titleBar;

  private ActivityInformationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView rvDetailInfo,
      @NonNull TitleLayout titleBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rvDetailInfo = rvDetailInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // No lookup or null check is needed, because the view is rootView itself. The cast requires
      // the layout's top view to be a ConstraintLayout and throws ClassCastException otherwise.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      // Only rv_detail_info and title_bar can trigger the missing-view error. If both are absent,
      // rv_detail_info is reported because it is checked first.
      id = R.id.rv_detail_info;
      RecyclerView rvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityInformationDetailBinding((ConstraintLayout) rootView, drawerLayout,
          rvDetailInfo, titleBar);
    }
    // The id still holds the value from the failed lookup. For example, a missing title bar yields
    // a message ending in the package-qualified name of title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
