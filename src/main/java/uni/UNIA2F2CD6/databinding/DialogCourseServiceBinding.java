/*
 * Binds the dialog_course_service layout, which holds a scroll container, four text views and a
 * plain view. The inflate overloads create the root and delegate to bind, the only path to an
 * instance. bind checks the six ids one after another and throws for the first that is absent, so
 * later ids are never searched once one fails.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class DialogCourseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvReadProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so bind accepts any view type under view_1.
   */
  @NonNull
  public final View view1;

  private DialogCourseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView tvAgreementContent,
      @NonNull TextView tvDisagree, @NonNull TextView tvReadProtocol, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.tvAgreementContent = tvAgreementContent;
    this.tvDisagree = tvDisagree;
    this.tvReadProtocol = tvReadProtocol;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout params come only from
    // the layout file's own attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labeled block lets every failed lookup share the single error path below instead of
    // repeating the throw six times.
    missingId: {
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_read_protocol;
      TextView tvReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvReadProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six children are found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new DialogCourseServiceBinding((LinearLayout) rootView, nestedScroll,
          tvAgreementContent, tvDisagree, tvReadProtocol, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
