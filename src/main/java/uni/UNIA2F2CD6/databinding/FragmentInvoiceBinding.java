/*
 * Wraps the inflated fragment_invoice layout and exposes eleven of its child views as final
 * fields, so callers skip repeated lookups. Callers get an instance in one of two ways: from
 * inflate, which inflates the layout and hands the root to bind, or from bind directly with a root
 * they already inflated. bind resolves every child by id in a fixed order and builds the object
 * only once all of them are found, so a returned binding never holds a null field. The constructor
 * is private, which leaves those two static paths as the only ways to create a binding.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIA2F2CD6.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind, so a layout whose root element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * ConstraintLayout Group found by id like the other views; setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView selectPlus;

  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView checkIcon,
      @NonNull TextView confirm, @NonNull ImageView emptyIcon, @NonNull TextView emptyText,
      @NonNull Group groupEmpty, @NonNull TextView price, @NonNull RecyclerView recyclerOrder,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView selectPlus) {
    this.rootView = rootView;
    this.all = all;
    this.bottomContainer = bottomContainer;
    this.checkIcon = checkIcon;
    this.confirm = confirm;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.groupEmpty = groupEmpty;
    this.price = price;
    this.recyclerOrder = recyclerOrder;
    this.refresh = refresh;
    this.selectPlus = selectPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root element are not turned into
    // LayoutParams for any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, because an attaching
    // inflate would return the parent instead of the layout root that bind needs. The parent only
    // supplies layout params, and attaching happens separately through addView. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. Each step assigns it before the lookup, so after a
    // break it names the first view that was missing.
    int id;
    // Each lookup breaks out of this block on null, so falling past its end means some required
    // view is absent. Example: if only R.id.price is missing, the first seven lookups succeed, id
    // holds R.id.price at the break, and the exception message ends with price's resource name.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_order;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.select_plus;
      TextView selectPlus = ViewBindings.findChildViewById(rootView, id);
      if (selectPlus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, all, bottomContainer,
          checkIcon, confirm, emptyIcon, emptyText, groupEmpty, price, recyclerOrder, refresh,
          selectPlus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // call can itself throw if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
