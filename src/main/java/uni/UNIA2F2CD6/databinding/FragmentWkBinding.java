/*
 * Binds the fragment_wk layout: nine views under a ConstraintLayout root, among them two
 * RecyclerViews, a SmartRefreshLayout, a ProgressBar and a TitleLayout. inflate builds the tree
 * and calls bind, which looks up the nine ids in declaration order and stops at the first missing
 * one with a NullPointerException carrying its resource name. Fields are final and assigned once
 * by the private constructor, which only bind calls.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

public final class FragmentWkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView category;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar progressCourse;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView updateTip;

  @NonNull
  public final ImageView updateTipIcon;

  private FragmentWkBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView category,
      @NonNull ImageView delete, @NonNull TextView empty, @NonNull ProgressBar progressCourse,
      @NonNull RecyclerView recyclerCourse, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleLayout title, @NonNull TextView updateTip, @NonNull ImageView updateTipIcon) {
    this.rootView = rootView;
    this.category = category;
    this.delete = delete;
    this.empty = empty;
    this.progressCourse = progressCourse;
    this.recyclerCourse = recyclerCourse;
    this.refresh = refresh;
    this.title = title;
    this.updateTip = updateTip;
    this.updateTipIcon = updateTipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is explicit and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWkBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below can name the id that was not found; if
    // category is missing, the block breaks at once and no other id is looked up.
    int id;
    missingId: {
      id = R.id.category;
      RecyclerView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Unlike the snake-case ids around it, this id is spelled progressCourse, and the layout
      // must define exactly that name for this lookup to resolve.
      id = R.id.progressCourse;
      ProgressBar progressCourse = ViewBindings.findChildViewById(rootView, id);
      if (progressCourse == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      // TitleLayout is a project class; the cast to it fails at runtime if the view with id title
      // is of another type.
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_tip;
      TextView updateTip = ViewBindings.findChildViewById(rootView, id);
      if (updateTip == null) {
        break missingId;
      }

      id = R.id.update_tip_icon;
      ImageView updateTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateTipIcon == null) {
        break missingId;
      }

      // All nine views were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element differs.
      return new FragmentWkBinding((ConstraintLayout) rootView, category, delete, empty,
          progressCourse, recyclerCourse, refresh, title, updateTip, updateTipIcon);
    }
    // getResourceName returns the package:type/entry form, so a missing update_tip_icon gives a
    // message ending in id/update_tip_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
