/*
 * Binds the fragment_catalog layout, a RelativeLayout root holding a PAGView and a RecyclerView,
 * to typed final fields. inflate builds the layout and forwards its root to bind. bind resolves
 * both children by id and throws with the missing id's resource name if either is absent.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.libpag.PAGView;

import uni.UNIA2F2CD6.R;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView recyclerCatalog;

  private FragmentCatalogBinding(@NonNull RelativeLayout rootView, @NonNull PAGView pagView,
      @NonNull RecyclerView recyclerCatalog) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.recyclerCatalog = recyclerCatalog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root, so bind always receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If pagView is missing, the RecyclerView is never looked up and the error names pagView.
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.recycler_catalog;
      RecyclerView recyclerCatalog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCatalog == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentCatalogBinding((RelativeLayout) rootView, pagView, recyclerCatalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
