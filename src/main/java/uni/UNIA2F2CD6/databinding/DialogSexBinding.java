/*
 * Binds the dialog_sex layout, a ConstraintLayout root holding a LinearLayout and two text views,
 * to final typed fields. bind finds each child by id in declaration order, stops at the first one
 * missing and reports it by resource name. inflate only builds the layout, optionally attaches it,
 * and delegates to bind.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class DialogSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvSexFemale;

  @NonNull
  public final TextView tvSexMale;

  private DialogSexBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvSexFemale, @NonNull TextView tvSexMale) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvSexFemale = tvSexFemale;
    this.tvSexMale = tvSexMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id named ll is looked up like any other child; if it is absent, the bind stops before
      // the text views are checked.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_sex_female;
      TextView tvSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvSexFemale == null) {
        break missingId;
      }

      id = R.id.tv_sex_male;
      TextView tvSexMale = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMale == null) {
        break missingId;
      }

      return new DialogSexBinding((ConstraintLayout) rootView, ll, tvSexFemale, tvSexMale);
    }
    // Only reached through a break, so id holds the first id that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
