/*
 * Receives play state, player state and progress from the controller through the IControlComponent
 * callbacks and shows them in the bar; its clicks and seek bar drags go back through the
 * ControlWrapper set in attach. Progress is drawn twice: on the seek bar inside bottomContainer
 * while the controls are shown, and on bottomProgress along the edge while they are hidden, with
 * the same values on both. isVideo chooses between fullscreen and clarity on one side and the
 * audio panel on the other. attach must run before any play state or click arrives, because those
 * use the wrapper without a null check.
 */
package uni.UNIA2F2CD6.widget.player;

import io.dcloud.uniplugin.util.RotationUtil;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;

import uni.UNIA2F2CD6.databinding.LayoutVodControlViewBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Bottom control bar of the vod player: play/pause, seek bar, times, fullscreen, and the speed and
 * clarity labels that VideoPlayerManager wires to its dialogs. For audio it also shows the
 * audio panel: a turning avatar, a needle that lifts on pause, and the title.
 */
public class ZTVodControlView extends FrameLayout implements IControlComponent,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Null until attach.
     */
    private ControlWrapper mControlWrapper;
    private final LayoutVodControlViewBinding mBinding;
    /**
     * True while the user drags the seek bar; setProgress then skips its updates so the thumb is
     * not pulled back under the finger.
     */
    private boolean mIsDragging;
    /**
     * Video shows fullscreen and clarity; audio shows the audio panel instead.
     */
    private boolean isVideo = true;
    private String audioTitle;
    /**
     * Created on the first audio play and kept, so pausing and resuming carry on from the current
     * angle.
     */
    private ObjectAnimator avatarAnimator;
    private IProgressListener mProgressListener;

    public ZTVodControlView(@NonNull Context context) {
        super(context);
        // Hidden until playback starts; onPlayStateChanged shows it at STATE_PLAYING.
        setVisibility(GONE);
        mBinding = LayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.fullscreen.setOnClickListener(this);
        mBinding.ivPlay.setOnClickListener(this);
        mBinding.ivAudioPlay.setOnClickListener(this);
        mBinding.seekBar.setOnSeekBarChangeListener(this);
        // The bar stays hidden until the controller reports the controls as visible.
        mBinding.bottomContainer.setVisibility(GONE);
        mBinding.tvClarity.setVisibility(GONE);
    }

    public void setOnProgressListener(IProgressListener listener) {
        mProgressListener = listener;
    }

    public void setIsVideo(boolean video) {
        isVideo = video;
        mBinding.audioContainer.setVisibility(video ? GONE : VISIBLE);
        mBinding.fullscreen.setVisibility(video ? VISIBLE : GONE);
        // The wrapper may still be null if this runs before attach; the view then counts as not
        // fullscreen.
        boolean fullScreen = mControlWrapper != null && mControlWrapper.isFullScreen();
        mBinding.tvClarity.setVisibility(video && fullScreen ? VISIBLE : GONE);
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
        mBinding.tvAudioTitle.setText(audioTitle);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The full bar and the thin bottomProgress take turns, so only one progress indicator
        // shows at a time.
        if (isVisible) {
            mBinding.bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                mBinding.bottomContainer.startAnimation(anim);
            }
            mBinding.bottomProgress.setVisibility(GONE);
        } else {
            mBinding.bottomContainer.setVisibility(GONE);
            if (anim != null) {
                mBinding.bottomContainer.startAnimation(anim);
            }
            mBinding.bottomProgress.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            // At idle or completion both bars return to 0, so the next video does not start with
            // the old position drawn.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                mBinding.bottomProgress.setProgress(0);
                mBinding.bottomProgress.setSecondaryProgress(0);
                mBinding.seekBar.setProgress(0);
                mBinding.seekBar.setSecondaryProgress(0);
                pauseAudioAnim();
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mBinding.ivPlay.setSelected(true);
                setVisibility(VISIBLE);
                // If the controls are already showing when play starts, the thin bar stays hidden
                // so that both bars do not appear together.
                mBinding.bottomProgress.setVisibility(mControlWrapper.isShowing() ? GONE : VISIBLE);
                // startProgress starts the regular setProgress calls that move the bars.
                mControlWrapper.startProgress();
                playAudioAnim();
                break;
            case VideoView.STATE_PAUSED:
                mBinding.ivPlay.setSelected(false);
                pauseAudioAnim();
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // Buffering can happen while playing or while paused, so the icon follows the real
                // state instead of a fixed one.
                mBinding.ivPlay.setSelected(mControlWrapper.isPlaying());
                mControlWrapper.startProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        boolean fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        mBinding.fullscreen.setSelected(fullScreen);
        // The clarity dialog is a side sheet, so clarity is offered in fullscreen only.
        mBinding.tvClarity.setVisibility(isVideo && fullScreen ? VISIBLE : GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (duration > 0) {
            mBinding.seekBar.setEnabled(true);
            // The sum is done in double, which avoids int overflow of position × max: with a max
            // of 1000, position 30000 of duration 120000 gives 0.25 × 1000 = 250.
            int pos = (int) (position * 1.0 / duration * mBinding.seekBar.getMax());
            mBinding.seekBar.setProgress(pos);
            mBinding.bottomProgress.setProgress(pos);
        } else {
            // A duration of 0 or less disables the seek bar; both bars keep their last position.
            mBinding.seekBar.setEnabled(false);
        }
        int percent = mControlWrapper.getBufferedPercentage();
        // At 95 % or more the buffer is drawn full; below that it scales, so 40 % of a max of 1000
        // gives 400.
        int secondary = percent >= 95 ? mBinding.seekBar.getMax() : percent * mBinding.seekBar.getMax() / 100;
        mBinding.seekBar.setSecondaryProgress(secondary);
        mBinding.bottomProgress.setSecondaryProgress(secondary);
        mBinding.totalTime.setText(PlayerUtils.stringForTime(duration));
        mBinding.currTime.setText(PlayerUtils.stringForTime(position));
        if (mProgressListener != null) {
            // The listener gets the raw position in ms on every tick, even when the duration is
            // unknown.
            mProgressListener.onProgressListener(position);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bottom controls and shows the thin bar, and unlocking does the
        // reverse, with no animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v == mBinding.fullscreen) {
            // scanForActivity finds the Activity behind the view's context, which toggleFullScreen
            // needs.
            Activity activity = PlayerUtils.scanForActivity(getContext());
            mControlWrapper.toggleFullScreen(activity);
        } else if (v == mBinding.ivPlay || v == mBinding.ivAudioPlay) {
            mControlWrapper.togglePlay();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Stopping the progress updates and the auto-hide keeps the bar on screen and still while
        // the finger moves.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // The product is taken in long before dividing, so 120000 ms × 250 / 1000 gives 30000 ms;
        // the player seeks only once, on release.
        long newPosition = duration * seekBar.getProgress() / mBinding.seekBar.getMax();
        mControlWrapper.seekTo(newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The setProgress calls made by setProgress also land here, so only the user's drags may
        // change the time text.
        if (!fromUser) {
            return;
        }
        long duration = mControlWrapper.getDuration();
        long newPosition = duration * progress / mBinding.seekBar.getMax();
        // While dragging, only the time text shows the target; the player is not moved until
        // onStopTrackingTouch.
        mBinding.currTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    /**
     * The avatar turns once every 5 s while audio plays, and the needle drops onto it.
     */
    private void playAudioAnim() {
        // In video mode the audio panel is hidden, so there is nothing to animate.
        if (isVideo) {
            return;
        }
        if (avatarAnimator == null) {
            avatarAnimator = ObjectAnimator.ofFloat(mBinding.ivAudioAvatar, "rotation", 0f, 360f);
            avatarAnimator.setDuration(5000);
            avatarAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            avatarAnimator.setInterpolator(new LinearInterpolator());
            avatarAnimator.start();
        } else {
            // resume continues from the angle at which the last pause stopped.
            avatarAnimator.resume();
        }
        RotationUtil.albumPointAnimPlay(mBinding.ivAudioPlay);
    }

    private void pauseAudioAnim() {
        // The isPaused check makes repeated pauses, such as PAUSED and then IDLE, run the needle
        // animation only once.
        if (avatarAnimator != null && !avatarAnimator.isPaused()) {
            avatarAnimator.pause();
            RotationUtil.albumPointAnimPause(mBinding.ivAudioPlay);
        }
    }

    /**
     * Lets the owner follow playback position; it is set by setOnProgressListener and called from
     * setProgress.
     */
    public interface IProgressListener {
        /**
         * @param progress play position in ms
         */
        void onProgressListener(int progress);
    }
}
