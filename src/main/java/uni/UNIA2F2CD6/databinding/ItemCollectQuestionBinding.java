/*
 * Binds the item_collect_question layout, a ConstraintLayout root with three required TextView
 * children, to typed fields. inflate creates the views and hands the root to bind. bind resolves
 * the children in a fixed order and throws at the first one that is absent. A binding therefore
 * exists only when all three were found.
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

public final class ItemCollectQuestionBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, and a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCollectLessonName;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvQuesionDesc;

  private ItemCollectQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCollectLessonName, @NonNull TextView tvCollectStatus,
      @NonNull TextView tvQuesionDesc) {
    this.rootView = rootView;
    this.tvCollectLessonName = tvCollectLessonName;
    this.tvCollectStatus = tvCollectStatus;
    this.tvQuesionDesc = tvQuesionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true. In that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_collect_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its id.
    int id;
    // Lookups run in the order lesson name, status, description. If the description view alone is
    // missing, id still equals R.id.tv_quesion_desc at the break, and the message reports that id.
    missingId: {
      id = R.id.tv_collect_lesson_name;
      TextView tvCollectLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectLessonName == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_quesion_desc;
      TextView tvQuesionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesionDesc == null) {
        break missingId;
      }

      // All three views are non-null here, which matches the constructor's @NonNull parameters.
      return new ItemCollectQuestionBinding((ConstraintLayout) rootView, tvCollectLessonName,
          tvCollectStatus, tvQuesionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
