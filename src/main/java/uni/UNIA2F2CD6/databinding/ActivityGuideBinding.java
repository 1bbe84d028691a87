/*
 * Binds activity_guide: a FrameLayout root holding one ViewPager, pagerGuide. inflate inflates the
 * layout and passes the root to bind, which finds the pager by id or throws a NullPointerException
 * naming the resource of R.id.pager_guide.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import uni.UNIA2F2CD6.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager pagerGuide;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager pagerGuide) {
    this.rootView = rootView;
    this.pagerGuide = pagerGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only lends layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_guide;
      ViewPager pagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (pagerGuide == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so changing the layout's root type breaks binding here.
      return new ActivityGuideBinding((FrameLayout) rootView, pagerGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
