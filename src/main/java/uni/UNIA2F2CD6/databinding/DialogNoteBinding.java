/*
 * Gives typed access to the views of the dialog_note layout. A caller either calls inflate, which
 * builds the layout and passes its root to bind, or calls bind on a root already built from that
 * layout. bind resolves each required child by id in a fixed order and constructs the binding only
 * when all are found, so every public field of a returned instance holds a found view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivNoteClose;

  @NonNull
  public final TextView tvNoteHint;

  @NonNull
  public final TextView tvNoteNum;

  @NonNull
  public final RoundTextView tvSubmitNote;

  private DialogNoteBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNote,
      @NonNull ImageView ivNoteClose, @NonNull TextView tvNoteHint, @NonNull TextView tvNoteNum,
      @NonNull RoundTextView tvSubmitNote) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivNoteClose = ivNoteClose;
    this.tvNoteHint = tvNoteHint;
    this.tvNoteNum = tvNoteNum;
    this.tvSubmitNote = tvSubmitNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_note_close;
      ImageView ivNoteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteClose == null) {
        break missingId;
      }

      id = R.id.tv_note_hint;
      TextView tvNoteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHint == null) {
        break missingId;
      }

      id = R.id.tv_note_num;
      TextView tvNoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteNum == null) {
        break missingId;
      }

      id = R.id.tv_submit_note;
      RoundTextView tvSubmitNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNote == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type fails with ClassCastException after all lookups succeed.
      return new DialogNoteBinding((ConstraintLayout) rootView, etNote, ivNoteClose, tvNoteHint,
          tvNoteNum, tvSubmitNote);
    }
    // getResourceName returns a package:type/entry name, so if only tv_note_num were absent the
    // message would end in id/tv_note_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
