/*
 * Binds the activity_system_detail layout to typed fields. The root LinearLayout is exposed twice,
 * as rootView and as drawerLayout. Only three children are looked up by id: a RecyclerView, a
 * TitleLayout and a RoundTextView. inflate and bind work as in the other bindings: the tree is
 * built, the children are resolved in order, and construction happens only when all are found.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivitySystemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned in bind from the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final RecyclerView rvDetailInfo;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final RoundTextView tvConfirmMessage;

  private ActivitySystemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull RecyclerView rvDetailInfo,
      @NonNull TitleLayout titleBar, @NonNull RoundTextView tvConfirmMessage) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rvDetailInfo = rvDetailInfo;
    this.titleBar = titleBar;
    this.tvConfirmMessage = tvConfirmMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless and unattached; a caller wanting LayoutParams from a container should
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // The root is cast, not looked up, so drawerLayout has no null check or break. A root that
      // is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // The three child lookups run in this order; the first missing one leaves its id for the
      // exception.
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

      id = R.id.tv_confirm_message;
      RoundTextView tvConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same instance, cast twice to LinearLayout.
      return new ActivitySystemDetailBinding((LinearLayout) rootView, drawerLayout, rvDetailInfo,
          titleBar, tvConfirmMessage);
    }
    // Names the missing child as package:id/entry; drawerLayout can never be the missing one
    // because it was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
