/*
 * Holds typed references to the feedback layout's eight views: two EditTexts, a RecyclerView, four
 * TextViews and a RoundTextView. Callers get an instance only through inflate or bind. inflate
 * builds the view tree and hands its root to bind, which searches for each view by ID and throws a
 * NullPointerException naming the first one not found. The binding only stores references; it sets
 * no text, listeners or adapters.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a LinearLayout because bind casts
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputContact;

  @NonNull
  public final EditText etInputFeedback;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final TextView tvContentFeedback;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSoftSystem;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private and unchecked; the non-null guarantee comes from bind, which calls it only after all
   * eight lookups succeed.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputContact, @NonNull EditText etInputFeedback,
      @NonNull RecyclerView recyclerImage, @NonNull TextView tvContentFeedback,
      @NonNull TextView tvInputNum, @NonNull TextView tvOther, @NonNull TextView tvSoftSystem,
      @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.etInputContact = etInputContact;
    this.etInputFeedback = etInputFeedback;
    this.recyclerImage = recyclerImage;
    this.tvContentFeedback = tvContentFeedback;
    this.tvInputNum = tvInputNum;
    this.tvOther = tvOther;
    this.tvSoftSystem = tvSoftSystem;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters; attaching is left out of that
   * call, so the inflater returns this layout's root, and addView attaches it afterwards when
   * asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated copy of this layout, not only one from inflate; the root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If et_input_feedback were absent, the
    // first lookup succeeds, the second breaks, and the message reports et_input_feedback even if
    // later views are missing too.
    missingId: {
      id = R.id.et_input_contact;
      EditText etInputContact = ViewBindings.findChildViewById(rootView, id);
      if (etInputContact == null) {
        break missingId;
      }

      id = R.id.et_input_feedback;
      EditText etInputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etInputFeedback == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.tv_content_feedback;
      TextView tvContentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFeedback == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_soft_system;
      TextView tvSoftSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftSystem == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // Assigned as RoundTextView, so a plain TextView carrying tv_submit would throw
      // ClassCastException here.
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, etInputContact, etInputFeedback,
          recyclerImage, tvContentFeedback, tvInputNum, tvOther, tvSoftSystem, tvSubmit);
    }
    // Converts the ID saved before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
