/*
 * Binds the item_free_course_title layout, whose root is a single TextView with no child lookups.
 * The inflate methods inflate the layout and hand the root to bind, which only rejects null and
 * casts.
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
 * @纯文本
 * */
public final class ItemFreeCourseTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFreeCourseTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the TextView rather than the parent; addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new ItemFreeCourseTitleBinding((TextView) rootView);
  }
}
