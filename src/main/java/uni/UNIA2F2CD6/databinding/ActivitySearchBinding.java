/*
 * Exposes typed references to the eight child views of the activity_search layout: an EditText,
 * three ImageViews, a RecyclerView and three TextViews. inflate builds the tree and passes it to
 * bind. bind looks up each id in declaration order and returns the holder only when every one is
 * found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearClear;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivSearchBack;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView tvClearHistoryFinish;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClearClear, @NonNull ImageView ivClearHistory,
      @NonNull ImageView ivSearchBack, @NonNull RecyclerView recyclerHistory,
      @NonNull TextView tvClearHistoryFinish, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearClear = ivClearClear;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchBack = ivSearchBack;
    this.recyclerHistory = recyclerHistory;
    this.tvClearHistoryFinish = tvClearHistoryFinish;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root. A
    // true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when one returns null the break leaves id naming that view.
    // If recycler_history is missing, the four ids before it have already been found and
    // recycler_history is reported.
    missingId: {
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

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_history_finish;
      TextView tvClearHistoryFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistoryFinish == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivClearClear,
          ivClearHistory, ivSearchBack, recyclerHistory, tvClearHistoryFinish, tvSearch,
          tvSearchHistory);
    }
    // Resolves the numeric id to its resource name so the message identifies the view, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
