/*
 * Gives typed access to the views of the layout_title layout, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which finds each required child by id and
 * builds the instance through the private constructor. The root is a ConstraintLayout and is also
 * stored as barRoot, so those two fields hold the same view. All fields are final and set once, so
 * a binding stays tied to the view tree it was built from.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking it up among the children.
   */
  @NonNull
  public final ConstraintLayout barRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final View viewRed;

  private LayoutTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barRoot, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull TextView tvMenu, @NonNull TextView tvTitleText, @NonNull View viewRed) {
    this.rootView = rootView;
    this.barRoot = barRoot;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
    this.tvTitleText = tvTitleText;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the other overload never reaches
    // parent.addView and never dereferences the null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent; attaching, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      ConstraintLayout barRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several ids are missing the exception names the
      // first one checked, iv_back before iv_menu and so on.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_titleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      return new LayoutTitleBinding((ConstraintLayout) rootView, barRoot, ivBack, ivMenu, tvMenu,
          tvTitleText, viewRed);
    }
    // Turns the numeric id into its resource name for the message, so a missing tv_menu is
    // reported by a name ending in "id/tv_menu" instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
