/*
 * Binds the fragment_id_card layout: a LinearLayout root with two EditTexts, two RoundImageViews
 * and a RoundTextView. inflate creates the tree and passes its root to bind, and bind may also be
 * given a root inflated elsewhere. Each child is resolved by ID in field order. The private
 * constructor is reached only when all five are found, so no field of a built binding is null.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class FragmentIdCardBinding implements ViewBinding {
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

  @NonNull
  public final RoundTextView tvSubmitIdcard;

  private FragmentIdCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etRealName, @NonNull RoundImageView ivIdcardBackground,
      @NonNull RoundImageView ivIdcardFront, @NonNull RoundTextView tvSubmitIdcard) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.ivIdcardBackground = ivIdcardBackground;
    this.ivIdcardFront = ivIdcardFront;
    this.tvSubmitIdcard = tvSubmitIdcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_id_card, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdCardBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, et_real_name and tv_submit_idcard are both missing, the lookup stops at
    // et_real_name and only that name appears in the exception.
    missingId: {
      id = R.id.et_id_card;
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
      RoundImageView ivIdcardBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardBackground == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      RoundImageView ivIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.tv_submit_idcard;
      RoundTextView tvSubmitIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitIdcard == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root is cast unchecked, so a
      // non-LinearLayout root throws ClassCastException.
      return new FragmentIdCardBinding((LinearLayout) rootView, etIdCard, etRealName,
          ivIdcardBackground, ivIdcardFront, tvSubmitIdcard);
    }
    // getResourceName yields the package:type/name form of the recorded ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
