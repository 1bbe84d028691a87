/*
 * Provides typed access to the seven child views of the activity_search_result layout, including a
 * TabLayout and a ViewPager2. inflate builds the tree and passes it to bind. bind resolves each id
 * in declaration order and either returns the holder or throws, naming the first id it could not
 * find. Several field names match those in ActivitySearchBinding, but each holder looks them up
 * only in its own tree.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uni.UNIA2F2CD6.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind only checks that divider_search exists, not what class it is.
   */
  @NonNull
  public final View dividerSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearClear;

  @NonNull
  public final ImageView ivSearchBack;

  /**
   * Only found here; bind does not link it to viewPager2, so pairing tabs with pages is left to
   * the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerSearch, @NonNull EditText etSearch, @NonNull ImageView ivClearClear,
      @NonNull ImageView ivSearchBack, @NonNull TabLayout tabLayout, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dividerSearch = dividerSearch;
    this.etSearch = etSearch;
    this.ivClearClear = ivClearClear;
    this.ivSearchBack = ivSearchBack;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is the layout root. Attaching
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming the missing
    // view. Lookups run in field order, so with both tab_layout and view_pager2 absent, only
    // tab_layout is reported.
    missingId: {
      id = R.id.divider_search;
      View dividerSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_clear;
      ImageView ivClearClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClearClear == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, dividerSearch, etSearch,
          ivClearClear, ivSearchBack, tabLayout, tvSearch, viewPager2);
    }
    // Turns the numeric id into its resource name for a readable message, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
