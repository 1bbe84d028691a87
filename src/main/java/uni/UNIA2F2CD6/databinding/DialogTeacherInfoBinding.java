/*
 * Provides typed handles to the five required child views of the dialog_teacher_info layout, whose
 * root is a LinearLayout. Instances come only from bind. inflate builds the layout, using the
 * optional parent for layout parameters, attaches it if asked, and then calls bind. bind walks the
 * ids in a fixed order and reaches the constructor only after every lookup succeeds, so each field
 * of a built instance holds a found view.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class DialogTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseTeacher;

  @NonNull
  public final ImageView ivTeacherQrcode;

  @NonNull
  public final TextView tvCourseConsultant;

  @NonNull
  public final RoundTextView tvSaveQrcode;

  @NonNull
  public final TextView tvTeacherName;

  private DialogTeacherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseTeacher, @NonNull ImageView ivTeacherQrcode,
      @NonNull TextView tvCourseConsultant, @NonNull RoundTextView tvSaveQrcode,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivCloseTeacher = ivCloseTeacher;
    this.ivTeacherQrcode = ivTeacherQrcode;
    this.tvCourseConsultant = tvCourseConsultant;
    this.tvSaveQrcode = tvSaveQrcode;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_teacher_info, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close_teacher;
      ImageView ivCloseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTeacher == null) {
        break missingId;
      }

      id = R.id.iv_teacher_qrcode;
      ImageView ivTeacherQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherQrcode == null) {
        break missingId;
      }

      id = R.id.tv_course_consultant;
      TextView tvCourseConsultant = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseConsultant == null) {
        break missingId;
      }

      // The save control is assigned as a RoundTextView, so a view with this id of an incompatible
      // type would fail with ClassCastException rather than reach the null check.
      id = R.id.tv_save_qrcode;
      RoundTextView tvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrcode == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTeacherInfoBinding((LinearLayout) rootView, ivCloseTeacher, ivTeacherQrcode,
          tvCourseConsultant, tvSaveQrcode, tvTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
