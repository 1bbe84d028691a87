/*
 * Binds the four required views of the activity_pay_fail layout to final fields on a
 * ConstraintLayout root. inflate creates the layout without attaching it, optionally adds it to
 * the parent, and passes it to bind. bind looks up title_pay_fail, tv_continue_pay, tv_pay_fail
 * and tv_pay_later in that order and builds the binding only when all four are present.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivityPayFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleLayout titlePayFail;

  @NonNull
  public final RoundTextView tvContinuePay;

  @NonNull
  public final TextView tvPayFail;

  @NonNull
  public final RoundTextView tvPayLater;

  private ActivityPayFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleLayout titlePayFail, @NonNull RoundTextView tvContinuePay,
      @NonNull TextView tvPayFail, @NonNull RoundTextView tvPayLater) {
    this.rootView = rootView;
    this.titlePayFail = titlePayFail;
    this.tvContinuePay = tvContinuePay;
    this.tvPayFail = tvPayFail;
    this.tvPayLater = tvPayLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout itself. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup, control leaves the block with id still set to that view's ID, for
    // example R.id.tv_pay_fail if only that element is absent. The code after the block then
    // reports it.
    missingId: {
      id = R.id.title_pay_fail;
      TitleLayout titlePayFail = ViewBindings.findChildViewById(rootView, id);
      if (titlePayFail == null) {
        break missingId;
      }

      id = R.id.tv_continue_pay;
      RoundTextView tvContinuePay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_pay_fail;
      TextView tvPayFail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFail == null) {
        break missingId;
      }

      id = R.id.tv_pay_later;
      RoundTextView tvPayLater = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLater == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityPayFailBinding((ConstraintLayout) rootView, titlePayFail, tvContinuePay,
          tvPayFail, tvPayLater);
    }
    // Reached only through a break, so the resource name of the failing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
