/*
 * Binds the item_audition layout, exposing its play image, round text view and two text views as
 * typed fields so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * resolves every child by id and throws if any is absent. The constructor is private and only bind
 * calls it, so every binding holds non-null views under the ConstraintLayout that getRoot returns.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;

/**
 * 类说明：item_audition 视图绑定类
 */
public final class ItemAuditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuditionPlay;

  @NonNull
  public final RoundTextView rtvAudition;

  @NonNull
  public final TextView tvAuditionDuration;

  @NonNull
  public final TextView tvAuditionName;

  private ItemAuditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuditionPlay, @NonNull RoundTextView rtvAudition,
      @NonNull TextView tvAuditionDuration, @NonNull TextView tvAuditionName) {
    this.rootView = rootView;
    this.ivAuditionPlay = ivAuditionPlay;
    this.rtvAudition = rtvAudition;
    this.tvAuditionDuration = tvAuditionDuration;
    this.tvAuditionName = tvAuditionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent can supply layout params
    // for the root while the item root itself is returned. Attaching is a separate step, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if iv_audition_play is found but rtv_audition is not, the exception names
    // rtv_audition and the later ids are never tried.
    missingId: {
      id = R.id.iv_audition_play;
      ImageView ivAuditionPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditionPlay == null) {
        break missingId;
      }

      id = R.id.rtv_audition;
      RoundTextView rtvAudition = ViewBindings.findChildViewById(rootView, id);
      if (rtvAudition == null) {
        break missingId;
      }

      id = R.id.tv_audition_duration;
      TextView tvAuditionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditionDuration == null) {
        break missingId;
      }

      id = R.id.tv_audition_name;
      TextView tvAuditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditionName == null) {
        break missingId;
      }

      return new ItemAuditionBinding((ConstraintLayout) rootView, ivAuditionPlay, rtvAudition,
          tvAuditionDuration, tvAuditionName);
    }
    // This line runs only after a break, and getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
