/*
 * Gives typed access to the three required views of R.layout.activity_passport, whose root must be
 * a LinearLayout. Inflation and binding follow the same path as in ActivityOrderPayBinding:
 * inflate builds the tree, bind finds each child by id, and a missing id ends in a
 * NullPointerException that names it.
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
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ActivityPassportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etPassport;

  @NonNull
  public final TextView etPassportRealname;

  @NonNull
  public final RoundImageView ivPassport;

  /**
   * Private; only bind calls it, after all three views have been found.
   */
  private ActivityPassportBinding(@NonNull LinearLayout rootView, @NonNull TextView etPassport,
      @NonNull TextView etPassportRealname, @NonNull RoundImageView ivPassport) {
    this.rootView = rootView;
    this.etPassport = etPassport;
    this.etPassportRealname = etPassportRealname;
    this.ivPassport = ivPassport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.et_passport;
      TextView etPassport = ViewBindings.findChildViewById(rootView, id);
      if (etPassport == null) {
        break missingId;
      }

      id = R.id.et_passport_realname;
      TextView etPassportRealname = ViewBindings.findChildViewById(rootView, id);
      if (etPassportRealname == null) {
        break missingId;
      }

      id = R.id.iv_passport;
      // A plain ImageView under iv_passport throws ClassCastException here, not the missing-view
      // error.
      RoundImageView ivPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivPassport == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all three lookups have
      // succeeded.
      return new ActivityPassportBinding((LinearLayout) rootView, etPassport, etPassportRealname,
          ivPassport);
    }
    // Resolves the failing int id to its resource name, ending in something like
    // :id/et_passport_realname, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
