/*
 * Binds the item_course_detail_unit layout, a LinearLayout root with one required TextView child.
 * bind returns a binding holding that child or throws a NullPointerException carrying its resource
 * name.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemCourseDetailUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnitName;

  private ItemCourseDetailUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It joins parent only when attachToParent is true, and only then must
    // parent be non-null.
    View root = inflater.inflate(R.layout.item_course_detail_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailUnitBinding bind(@NonNull View rootView) {
    // One lookup, so the failure is handled inline, and tv_unit_name is the only id the message
    // can name.
    TextView tvUnitName = ViewBindings.findChildViewById(rootView, R.id.tv_unit_name);
    if (tvUnitName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_unit_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws.
    return new ItemCourseDetailUnitBinding((LinearLayout) rootView, tvUnitName);
  }
}
