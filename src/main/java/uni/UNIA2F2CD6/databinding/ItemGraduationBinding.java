/*
 * Binds the item_graduation layout: a ConstraintLayout root with an image, two text views and a
 * RoundTextView. Both inflate methods inflate the layout and hand the root to bind. bind finds the
 * four children by id and builds the binding only when all four are present, so callers can use
 * every public field without null checks. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

/**
 * @约束布局
 * */
public final class ItemGraduationBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind, so a root of another layout class
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGraduation;

  @NonNull
  public final TextView tvGraduationName;

  @NonNull
  public final TextView tvGraduationProjectName;

  @NonNull
  public final RoundTextView tvSeeGraduation;

  private ItemGraduationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGraduation, @NonNull TextView tvGraduationName,
      @NonNull TextView tvGraduationProjectName, @NonNull RoundTextView tvSeeGraduation) {
    this.rootView = rootView;
    this.ivGraduation = ivGraduation;
    this.tvGraduationName = tvGraduationName;
    this.tvGraduationProjectName = tvGraduationProjectName;
    this.tvSeeGraduation = tvSeeGraduation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraduationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root and not the parent. The parent's
    // layout params still apply, and attaching is done by addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_graduation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraduationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters for the message: with tv_graduation_name and tv_see_graduation both missing,
      // only tv_graduation_name is reported.
      id = R.id.iv_graduation;
      ImageView ivGraduation = ViewBindings.findChildViewById(rootView, id);
      if (ivGraduation == null) {
        break missingId;
      }

      id = R.id.tv_graduation_name;
      TextView tvGraduationName = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduationName == null) {
        break missingId;
      }

      id = R.id.tv_graduation_project_name;
      TextView tvGraduationProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduationProjectName == null) {
        break missingId;
      }

      id = R.id.tv_see_graduation;
      RoundTextView tvSeeGraduation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeGraduation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemGraduationBinding((ConstraintLayout) rootView, ivGraduation, tvGraduationName,
          tvGraduationProjectName, tvSeeGraduation);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
