/*
 * Holds the three required children of an item_tab_badge_style layout, an image view, a text view
 * and a plain view, under a ConstraintLayout root. The inflate overloads create the root and pass
 * it to bind, which looks each child up by id and throws if one is absent. Fields are final and
 * set once, in the private constructor.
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

public final class ItemTabBadgeStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTryListen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemTabBadgeStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTryListen, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTryListen = ivTryListen;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBadgeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBadgeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_badge_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBadgeStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Lookups go in the order iv_try_listen, tv_name, view_line. If tv_name is absent, id equals
      // R.id.tv_name at the break, and that name goes into the message.
      id = R.id.iv_try_listen;
      ImageView ivTryListen = ViewBindings.findChildViewById(rootView, id);
      if (ivTryListen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new ItemTabBadgeStyleBinding((ConstraintLayout) rootView, ivTryListen, tvName,
          viewLine);
    }
    // Resolves the missing view's int id to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
