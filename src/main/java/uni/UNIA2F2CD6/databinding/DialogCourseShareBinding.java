/*
 * Binds the dialog_course_share layout, giving typed access to three text views. inflate creates
 * the root and hands it to bind, which checks tv_share_cancel, tv_share_circle and
 * tv_share_session in that order. bind either returns a fully populated instance or throws, so no
 * field is ever left null.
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

public final class DialogCourseShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareSession;

  private DialogCourseShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareCancel, @NonNull TextView tvShareCircle,
      @NonNull TextView tvShareSession) {
    this.rootView = rootView;
    this.tvShareCancel = tvShareCancel;
    this.tvShareCircle = tvShareCircle;
    this.tvShareSession = tvShareSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView below performs the
    // attach, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_course_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The lookup order decides which id gets reported. With both the circle and session views
    // absent, only tv_share_circle appears in the message.
    missingId: {
      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_session;
      TextView tvShareSession = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSession == null) {
        break missingId;
      }

      return new DialogCourseShareBinding((LinearLayout) rootView, tvShareCancel, tvShareCircle,
          tvShareSession);
    }
    // id is read here only after a break, so it always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
