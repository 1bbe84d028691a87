/*
 * Binds the fragment_introduce layout, a LinearLayout root with a single required RecyclerView.
 * inflate builds the tree and delegates to bind, which returns a binding only if
 * recycler_introduce is found under the root.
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

public final class FragmentIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerIntroduce;

  private FragmentIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerIntroduce) {
    this.rootView = rootView;
    this.recyclerIntroduce = recyclerIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only ID the exception can name is recycler_introduce.
      id = R.id.recycler_introduce;
      RecyclerView recyclerIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntroduce == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentIntroduceBinding((LinearLayout) rootView, recyclerIntroduce);
    }
    // Reached only through the break above, when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
