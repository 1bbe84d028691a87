/*
 * Binds the fragment_hot_information_sub layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind finds the two children by ID in
 * order, recycler_info first, and returns a binding only if both are present; otherwise it throws,
 * naming the first ID not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIA2F2CD6.R;

public final class FragmentHotInformationSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentHotInformationSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerInfo, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerInfo = recyclerInfo;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotInformationSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotInformationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; it is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_information_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotInformationSubBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break carries the missing one to the error
    // message.
    missingId: {
      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new FragmentHotInformationSubBinding((LinearLayout) rootView, recyclerInfo, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
