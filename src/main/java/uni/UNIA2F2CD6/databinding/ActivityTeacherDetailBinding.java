/*
 * Holds typed references to the views of the activity_teacher_detail layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a caller can also pass bind a root it has
 * already inflated. bind finds each required child by id and passes them to the private
 * constructor. The object only stores these references and returns the root from getRoot. If any
 * required child is absent, bind throws instead of returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivTeacherHead;

  @NonNull
  public final NestedScrollView nestedScrollTeacher;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field here is ever
   * null.
   */
  private ActivityTeacherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView ivArrow,
      @NonNull RoundImageView ivTeacherAvatar, @NonNull ImageView ivTeacherHead,
      @NonNull NestedScrollView nestedScrollTeacher, @NonNull RecyclerView recyclerViewCourse,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivArrow = ivArrow;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivTeacherHead = ivTeacherHead;
    this.nestedScrollTeacher = nestedScrollTeacher;
    this.recyclerViewCourse = recyclerViewCourse;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root belongs to no view group until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind. Attaching
    // is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Lookups run in this order and the first null leaves the block, so only the first missing
    // view is reported. For example, if bottom_sheet is found but iv_arrow is absent, id ends as
    // R.id.iv_arrow.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      RoundImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_teacher_head;
      ImageView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.nestedScroll_teacher;
      NestedScrollView nestedScrollTeacher = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollTeacher == null) {
        break missingId;
      }

      id = R.id.recyclerView_course;
      RecyclerView recyclerViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourse == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws a ClassCastException.
      return new ActivityTeacherDetailBinding((LinearLayout) rootView, bottomSheet, ivArrow,
          ivTeacherAvatar, ivTeacherHead, nestedScrollTeacher, recyclerViewCourse, tvTeacherName,
          tvTeacherTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view, such as
    // iv_arrow in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
