/*
 * Wraps the item_note layout: inflate expands it and bind collects six children into one immutable
 * holder: two ImageViews, a RoundTextView, two plain TextViews and an ExpandCollpaseTextView.
 * Callers may bind a root they inflated themselves, provided it is a ConstraintLayout containing
 * each id. Any missing id aborts binding with an exception naming that id.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.ExpandCollpaseTextView;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteNote;

  @NonNull
  public final ImageView ivWriteNote;

  @NonNull
  public final RoundTextView tvIllegalNote;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final ExpandCollpaseTextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTime;

  private ItemNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeleteNote,
      @NonNull ImageView ivWriteNote, @NonNull RoundTextView tvIllegalNote,
      @NonNull TextView tvLessonName, @NonNull ExpandCollpaseTextView tvNoteContent,
      @NonNull TextView tvNoteTime) {
    this.rootView = rootView;
    this.ivDeleteNote = ivDeleteNote;
    this.ivWriteNote = ivWriteNote;
    this.tvIllegalNote = tvIllegalNote;
    this.tvLessonName = tvLessonName;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTime = tvNoteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so layout params
    // declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, which is how the code after the block knows
    // which child failed. For example, if tv_lesson_name is absent, the first three lookups
    // succeed, id stays on tv_lesson_name and the exception reports it.
    missingId: {
      id = R.id.iv_delete_note;
      ImageView ivDeleteNote = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNote == null) {
        break missingId;
      }

      id = R.id.iv_write_note;
      ImageView ivWriteNote = ViewBindings.findChildViewById(rootView, id);
      if (ivWriteNote == null) {
        break missingId;
      }

      id = R.id.tv_illegal_note;
      RoundTextView tvIllegalNote = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegalNote == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      // findChildViewById casts to the declared type without checking. A view under this id that
      // is not an ExpandCollpaseTextView fails with a ClassCastException on assignment rather than
      // taking the missing-id path.
      ExpandCollpaseTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      TextView tvNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTime == null) {
        break missingId;
      }

      return new ItemNoteBinding((ConstraintLayout) rootView, ivDeleteNote, ivWriteNote,
          tvIllegalNote, tvLessonName, tvNoteContent, tvNoteTime);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message pinpoints
    // the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
