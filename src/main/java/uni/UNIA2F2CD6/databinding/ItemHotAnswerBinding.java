/*
 * Binds the item_hot_answer layout: a ConstraintLayout root holding an AvatarView and three text
 * views. Both inflate methods inflate the layout and pass the root to bind. bind looks up each
 * child by id and builds the binding only if all four are found, so every public field is non-null
 * on a returned instance. The first missing view raises a NullPointerException with its resource
 * name.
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
import uni.UNIA2F2CD6.widget.AvatarView;

/**
 * @约束布局
 * */
public final class ItemHotAnswerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; any other root class fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvIdentification;

  private ItemHotAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerTitle, @NonNull TextView tvIdentification) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvIdentification = tvIdentification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the item view, since inflate with attach true
    // returns the parent; addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This id is spelled avatarView in the layout, unlike the snake_case ids below; renaming
      // either side breaks the lookup. Checks run in order, so a missing avatar is reported before
      // any missing text view.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_identification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      return new ItemHotAnswerBinding((ConstraintLayout) rootView, avatarView, tvAnswer,
          tvAnswerTitle, tvIdentification);
    }
    // getResourceName turns the id of the failed lookup into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
