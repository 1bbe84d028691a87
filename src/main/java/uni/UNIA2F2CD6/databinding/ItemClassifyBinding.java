/*
 * Binds the item_classify layout, whose root is itself the single TextView, so getRoot and
 * tvClassifyName refer to the same object. The inflate overloads inflate the layout and call bind,
 * which checks for null and casts the root.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIA2F2CD6.R;

/**
 * 类说明：item_classify 视图绑定类
 */
public final class ItemClassifyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvClassifyName;

  private ItemClassifyBinding(@NonNull TextView rootView, @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyBinding bind(@NonNull View rootView) {
    // This check stands in for the per-child lookups of the other bindings; a null root is
    // reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens here. The root itself is the text view, so a root of any other class
    // throws ClassCastException.
    TextView tvClassifyName = (TextView) rootView;

    return new ItemClassifyBinding((TextView) rootView, tvClassifyName);
  }
}
