/*
 * Gives typed access to the views of the fragment_collect_question layout: its ConstraintLayout
 * root, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, and bind can
 * also be called directly on a root inflated elsewhere. bind looks the children up by ID in a
 * fixed order and reaches the private constructor only after both are found, so no public field of
 * a built instance is null.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIA2F2CD6.R;

public final class FragmentCollectQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCollectQuestion;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentCollectQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCollectQuestion, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerCollectQuestion = recyclerCollectQuestion;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent only supplies layout parameters
    // and the call returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_collect_question, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of the block leaves the ID of the view
    // that was not found for the message below.
    missingId: {
      id = R.id.recycler_collect_question;
      RecyclerView recyclerCollectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectQuestion == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentCollectQuestionBinding((ConstraintLayout) rootView,
          recyclerCollectQuestion, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
