/*
 * Binds the four required views of the activity_pay_success layout, whose root is a LinearLayout,
 * to final fields. Both inflate variants end in bind. bind finds title_pay_fail, tv_pay_info,
 * tv_see_order and tv_study_now in that order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first absent ID.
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
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the element with ID title_pay_fail; the lookup searches only within the root
   * passed to this binding's bind.
   */
  @NonNull
  public final TitleLayout titlePayFail;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final RoundTextView tvSeeOrder;

  @NonNull
  public final RoundTextView tvStudyNow;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayout titlePayFail, @NonNull TextView tvPayInfo,
      @NonNull RoundTextView tvSeeOrder, @NonNull RoundTextView tvStudyNow) {
    this.rootView = rootView;
    this.titlePayFail = titlePayFail;
    this.tvPayInfo = tvPayInfo;
    this.tvSeeOrder = tvSeeOrder;
    this.tvStudyNow = tvStudyNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the LinearLayout itself. addView attaches it when
    // requested and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_pay_fail;
      TitleLayout titlePayFail = ViewBindings.findChildViewById(rootView, id);
      if (titlePayFail == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_see_order;
      RoundTextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tv_study_now;
      RoundTextView tvStudyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNow == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, titlePayFail, tvPayInfo,
          tvSeeOrder, tvStudyNow);
    }
    // id keeps the value from the lookup that broke out, for example R.id.tv_see_order, and its
    // resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
