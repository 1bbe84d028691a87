/*
 * Holds direct references to the views of the item_trace_teacher layout: a ConstraintLayout root
 * with a RoundImageView cover and a name TextView. Callers either call inflate, which builds the
 * view tree and hands it to bind, or call bind on a tree they already have. bind looks up each
 * child by id once and throws if any is absent, so every public field is non-null once an instance
 * exists.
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
import uni.UNIA2F2CD6.widget.round.RoundImageView;

public final class ItemTraceTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivTraceTeacherCover;

  @NonNull
  public final TextView tvTraceTeacherName;

  private ItemTraceTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivTraceTeacherCover, @NonNull TextView tvTraceTeacherName) {
    this.rootView = rootView;
    this.ivTraceTeacherCover = ivTraceTeacherCover;
    this.tvTraceTeacherName = tvTraceTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraceTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attaching is left to the explicit addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_trace_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that was not found; e.g. a missing name view ends with id equal to
    // R.id.tv_trace_teacher_name.
    missingId: {
      id = R.id.iv_trace_teacher_cover;
      RoundImageView ivTraceTeacherCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTraceTeacherCover == null) {
        break missingId;
      }

      id = R.id.tv_trace_teacher_name;
      TextView tvTraceTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceTeacherName == null) {
        break missingId;
      }

      return new ItemTraceTeacherBinding((ConstraintLayout) rootView, ivTraceTeacherCover,
          tvTraceTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
