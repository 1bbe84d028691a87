/*
 * Binds the dialog_evaluate layout, exposing an input field, a close icon, a list, two text views,
 * a submit button and a plain view. The inflate overloads produce the root and call bind. bind
 * resolves seven ids in a fixed sequence and throws for the first one it cannot find. The instance
 * exists only when every child is present, so callers can use each field without null checks.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final ImageView ivEvaluateClose;

  @NonNull
  public final RecyclerView recyclerEvaluate;

  @NonNull
  public final TextView tvEvaluateHint;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final RoundTextView tvSubmitEvaluate;

  /**
   * Declared as plain View, so any view class under view_evaluate passes the lookup.
   */
  @NonNull
  public final View viewEvaluate;

  private DialogEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEvaluate,
      @NonNull ImageView ivEvaluateClose, @NonNull RecyclerView recyclerEvaluate,
      @NonNull TextView tvEvaluateHint, @NonNull TextView tvEvaluateNum,
      @NonNull RoundTextView tvSubmitEvaluate, @NonNull View viewEvaluate) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.ivEvaluateClose = ivEvaluateClose;
    this.recyclerEvaluate = recyclerEvaluate;
    this.tvEvaluateHint = tvEvaluateHint;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvSubmitEvaluate = tvSubmitEvaluate;
    this.viewEvaluate = viewEvaluate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params sized for that
    // parent. Attachment is then left to the explicit addView, which runs only for attachToParent
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Every lookup sets id first, so the error path always knows which one broke out. For example,
    // if recycler_evaluate is missing, id is R.id.recycler_evaluate and the four later ids are
    // skipped.
    missingId: {
      id = R.id.et_evaluate;
      // The found view is cast to each declared type, such as EditText or RoundTextView here. A
      // view of the wrong class throws ClassCastException rather than reaching the missing-id
      // path.
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_close;
      ImageView ivEvaluateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateClose == null) {
        break missingId;
      }

      id = R.id.recycler_evaluate;
      RecyclerView recyclerEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_hint;
      TextView tvEvaluateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateHint == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_num;
      TextView tvEvaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tv_submit_evaluate;
      RoundTextView tvSubmitEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitEvaluate == null) {
        break missingId;
      }

      id = R.id.view_evaluate;
      View viewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluate == null) {
        break missingId;
      }

      return new DialogEvaluateBinding((ConstraintLayout) rootView, etEvaluate, ivEvaluateClose,
          recyclerEvaluate, tvEvaluateHint, tvEvaluateNum, tvSubmitEvaluate, viewEvaluate);
    }
    // Builds the message from the resource name, not the raw integer, so the failing entry is
    // readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
