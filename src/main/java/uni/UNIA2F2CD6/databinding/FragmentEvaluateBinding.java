/*
 * Binds the fragment_evaluate layout, a ConstraintLayout root with four required children: a
 * TextView, a ConstraintLayout Group, a RecyclerView and a RoundTextView. inflate builds the tree
 * detached, attaches it only on request, and then hands the root to bind. bind resolves the
 * children by ID in order and builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class FragmentEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get only the TextView API whatever subclass the layout places
   * under et_evaluate.
   */
  @NonNull
  public final TextView etEvaluate;

  /**
   * A Group is found like any view; changing its visibility applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group groupEvaluate;

  @NonNull
  public final RecyclerView recyclerEvaluate;

  @NonNull
  public final RoundTextView tvEvaluate;

  private FragmentEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etEvaluate,
      @NonNull Group groupEvaluate, @NonNull RecyclerView recyclerEvaluate,
      @NonNull RoundTextView tvEvaluate) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.groupEvaluate = groupEvaluate;
    this.recyclerEvaluate = recyclerEvaluate;
    this.tvEvaluate = tvEvaluate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order is et_evaluate, group_evaluate, recycler_evaluate, tv_evaluate; the first
      // one missing is the only one reported.
      id = R.id.et_evaluate;
      TextView etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.group_evaluate;
      Group groupEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (groupEvaluate == null) {
        break missingId;
      }

      id = R.id.recycler_evaluate;
      RecyclerView recyclerEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      RoundTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      // The cast is unchecked; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new FragmentEvaluateBinding((ConstraintLayout) rootView, etEvaluate, groupEvaluate,
          recyclerEvaluate, tvEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
