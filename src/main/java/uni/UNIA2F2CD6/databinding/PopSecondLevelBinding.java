/*
 * Gives typed access to an ImageView and a RecyclerView in the pop_second_level layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, which finds the two children by id
 * and passes them to the private constructor. When either child is absent, bind throws with that
 * child's resource name instead of returning a partial binding.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class PopSecondLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryUp;

  @NonNull
  public final RecyclerView recyclerMenu;

  private PopSecondLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategoryUp, @NonNull RecyclerView recyclerMenu) {
    this.rootView = rootView;
    this.ivCategoryUp = ivCategoryUp;
    this.recyclerMenu = recyclerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the second overload skips addView and the caller
    // has to place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.pop_second_level, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSecondLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before recycler_menu, so when both are missing the message names iv_category_up.
      id = R.id.iv_category_up;
      ImageView ivCategoryUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryUp == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws a ClassCastException
      // here.
      return new PopSecondLevelBinding((ConstraintLayout) rootView, ivCategoryUp, recyclerMenu);
    }
    // id holds whichever of the two lookups failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
