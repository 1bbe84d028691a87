/*
 * Gives typed access to the activity_idverify_success layout: a LinearLayout root holding two
 * EditTexts (etIdCard, etRealName) and two RoundImageViews (ivIdcardBackground, ivIdcardFront).
 * The inflate overloads inflate the layout, optionally attach it to a parent, and hand it to bind.
 * bind looks up all four children by id and builds the instance only when every lookup succeeds;
 * otherwise it throws. The result is never a partly filled binding, and callers read its public
 * final fields directly.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ActivityIdverifySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final RoundImageView ivIdcardBackground;

  @NonNull
  public final RoundImageView ivIdcardFront;

  private ActivityIdverifySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdCard, @NonNull EditText etRealName,
      @NonNull RoundImageView ivIdcardBackground, @NonNull RoundImageView ivIdcardFront) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.ivIdcardBackground = ivIdcardBackground;
    this.ivIdcardFront = ivIdcardFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdverifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This no-parent form yields a root with no parent-derived layout parameters that is not
    // attached to anything. The caller must attach it, for example by displaying getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdverifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_idverify_success, parent, false);
    if (attachToParent) {
      // Here the root is appended as the parent's last child before bind runs. If bind then
      // throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdverifySuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.et_id_card;
      // ViewBindings.findChildViewById returns null when no view under rootView carries this id.
      // That null is the signal for the break below.
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.iv_idcard_background;
      // The generic lookup result is cast on assignment. A view with this id that is not a
      // RoundImageView therefore throws ClassCastException instead of reaching the missing-id
      // path.
      RoundImageView ivIdcardBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardBackground == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      RoundImageView ivIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      // The lookups run in the fixed order et_id_card, et_real_name, iv_idcard_background,
      // iv_idcard_front, so when several views are absent only the earliest one is named. For
      // example, a layout lacking both image views reports iv_idcard_background.
      return new ActivityIdverifySuccessBinding((LinearLayout) rootView, etIdCard, etRealName,
          ivIdcardBackground, ivIdcardFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
