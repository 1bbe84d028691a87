/*
 * Binds the dialog_course_material layout, exposing its divider and four text views as public
 * final fields set once by the private constructor. Either inflate overload produces the root and
 * passes it to bind. bind searches for the five ids in order and stops at the first one that is
 * missing. A root that is not a LinearLayout fails the cast only after all five children are
 * found.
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

public final class DialogCourseMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying divider_class_master satisfies the lookup.
   */
  @NonNull
  public final View dividerClassMaster;

  @NonNull
  public final TextView tvHomeWorkError;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMaterialCancel;

  @NonNull
  public final TextView tvTeacher;

  private DialogCourseMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerClassMaster, @NonNull TextView tvHomeWorkError,
      @NonNull TextView tvMaterial, @NonNull TextView tvMaterialCancel,
      @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.dividerClassMaster = dividerClassMaster;
    this.tvHomeWorkError = tvHomeWorkError;
    this.tvMaterial = tvMaterial;
    this.tvMaterialCancel = tvMaterialCancel;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseMaterialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each lookup overwrites id before searching, so breaking out of this block always leaves the
    // failing id behind for the error message.
    missingId: {
      id = R.id.divider_class_master;
      View dividerClassMaster = ViewBindings.findChildViewById(rootView, id);
      if (dividerClassMaster == null) {
        break missingId;
      }

      id = R.id.tv_home_work_error;
      // findChildViewById's result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-view path.
      TextView tvHomeWorkError = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkError == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_cancel;
      TextView tvMaterialCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCancel == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      return new DialogCourseMaterialBinding((LinearLayout) rootView, dividerClassMaster,
          tvHomeWorkError, tvMaterial, tvMaterialCancel, tvTeacher);
    }
    // getResourceName yields the package-qualified name, such as package:id/tv_material, which
    // makes the message point straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
