/*
 * Binds fragment_project_menu, exposing an AppCompatImageView, a RecyclerView and a plain View as
 * fields under a ConstraintLayout root. inflate builds the tree and hands the root to bind, and
 * bind finds each child by id. It either builds the binding with all three or throws
 * NullPointerException naming the first id not found.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class FragmentProjectMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseMenu;

  @NonNull
  public final RecyclerView recyclerMenu;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentProjectMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseMenu, @NonNull RecyclerView recyclerMenu,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCloseMenu = ivCloseMenu;
    this.recyclerMenu = recyclerMenu;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_project_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close_menu, recycler_menu, viewLine; reaching the constructor means all three
    // returned non-null views, and the first null skips the rest.
    missingId: {
      id = R.id.iv_close_menu;
      AppCompatImageView ivCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMenu == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentProjectMenuBinding((ConstraintLayout) rootView, ivCloseMenu, recyclerMenu,
          viewLine);
    }
    // getResourceName builds the message from the id that broke out; it can itself throw
    // Resources.NotFoundException if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
