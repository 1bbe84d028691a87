/*
 * Gives typed access to the fourteen child views of the layout_vod_control_view layout, whose root
 * is a FrameLayout. Callers either inflate the layout through inflate or wrap an already inflated
 * tree through bind, and both routes end in bind. bind checks every child in a fixed sequence and
 * builds the instance only when all are present; otherwise it throws naming the first missing id.
 * After construction all fields are final, so the binding always points at the same view tree.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class LayoutVodControlViewBinding implements ViewBinding {
  /**
   * The only field not looked up by id: bind casts the view it is given and stores it here for
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field, this is set only after a successful lookup, so callers can use it
   * without null checks.
   */
  @NonNull
  public final ConstraintLayout audioContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final RoundImageView ivAudioAvatar;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundTextView rtvOut;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees that all
   * fourteen arguments are non-null.
   */
  private LayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout audioContainer, @NonNull LinearLayout bottomContainer,
      @NonNull ProgressBar bottomProgress, @NonNull TextView currTime,
      @NonNull ImageView fullscreen, @NonNull RoundImageView ivAudioAvatar,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivPlay, @NonNull RoundTextView rtvOut,
      @NonNull SeekBar seekBar, @NonNull TextView totalTime, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvClarity, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivAudioAvatar = ivAudioAvatar;
    this.ivAudioPlay = ivAudioPlay;
    this.ivPlay = ivPlay;
    this.rtvOut = rtvOut;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvAudioTitle = tvAudioTitle;
    this.tvClarity = tvClarity;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the second overload skips parent.addView
    // and the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the FrameLayout root;
    // passing parent lets the inflater still apply its layout params.
    View root = inflater.inflate(R.layout.layout_vod_control_view, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout root; attachToParent
    // true with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVodControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below follows the same pattern: store the id, search the children, break on
    // null. The labeled block therefore acts as a single exit to the error path.
    missingId: {
      // The order of these checks decides which id appears in the exception: with audio_container
      // and tv_speed both missing, audio_container is reported because it is checked first.
      id = R.id.audio_container;
      ConstraintLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_audio_avatar;
      RoundImageView ivAudioAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAvatar == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rtv_out;
      RoundTextView rtvOut = ViewBindings.findChildViewById(rootView, id);
      if (rtvOut == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, so a rename in the
      // layout has to keep that exact spelling.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_clarity;
      TextView tvClarity = ViewBindings.findChildViewById(rootView, id);
      if (tvClarity == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout with a different root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new LayoutVodControlViewBinding((FrameLayout) rootView, audioContainer, bottomContainer,
          bottomProgress, currTime, fullscreen, ivAudioAvatar, ivAudioPlay, ivPlay, rtvOut, seekBar,
          totalTime, tvAudioTitle, tvClarity, tvSpeed);
    }
    // Converts the id left by the failed check into its resource name, so the message shows
    // something like "id/tv_speed" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
