/*
 * Overlay for the player's seek gesture: while the user drags along the timeline it shows the
 * target time, the total length and a percentage bar. The controller supplies a ControlWrapper
 * through attach, which must happen before any slide callback, since they query or hide through
 * it. onStartSlide shows the centre box only during playback, onPositionChange updates it, and
 * onStopSlide fades it out. Brightness and volume gestures hide the box, mirroring HjhGestureView,
 * which hides its own box on a seek.
 */
package uni.UNIA2F2CD6.widget.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uni.UNIA2F2CD6.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class HjhForwardBackView extends FrameLayout implements IGestureComponent {

    /**
     * Set in attach; null until then.
     */
    private ControlWrapper mControlWrapper;
    private LinearLayout mCenterContainer;
    private ProgressBar mProgressPercent;
    private TextView tvSlidePosition;
    private TextView tvTotalPosition;


    /**
     * Each constructor inflates the same layout into this view and caches its parts; the view
     * starts GONE until onPlayStateChanged shows it.
     */
    public HjhForwardBackView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.hjhdkplayer_forward_back_view, this, true);
        tvSlidePosition = (TextView) findViewById(R.id.tv_slide_position);
        tvTotalPosition = (TextView) findViewById(R.id.tv_total_position);
        mCenterContainer = (LinearLayout) findViewById(R.id.center_container_forward);
        mProgressPercent = (ProgressBar) findViewById(R.id.pro_percent_position);
    }
    
    public HjhForwardBackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.hjhdkplayer_forward_back_view, this, true);
        tvSlidePosition = (TextView) findViewById(R.id.tv_slide_position);
        tvTotalPosition = (TextView) findViewById(R.id.tv_total_position);
        mCenterContainer = (LinearLayout) findViewById(R.id.center_container_forward);
        mProgressPercent = (ProgressBar) findViewById(R.id.pro_percent_position);
    }

    public HjhForwardBackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.hjhdkplayer_forward_back_view, this, true);
        tvSlidePosition = (TextView) findViewById(R.id.tv_slide_position);
        tvTotalPosition = (TextView) findViewById(R.id.tv_total_position);
        mCenterContainer = (LinearLayout) findViewById(R.id.center_container_forward);
        mProgressPercent = (ProgressBar) findViewById(R.id.pro_percent_position);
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
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onStartSlide() {
        // No box appears unless playback is running. Hiding the controller clears its controls
        // from under the box, and alpha is reset to 1 because the previous onStopSlide fade left
        // it at 0.
        if(mControlWrapper.isPlaying()){
            mControlWrapper.hide();
            mCenterContainer.setVisibility(VISIBLE);
            mCenterContainer.setAlpha(1f);
        }
    }

    @Override
    public void onStopSlide() {
        // Fades over 300 ms, then sets GONE so the invisible box no longer takes layout space; the
        // alpha stays 0 until the next onStartSlide.
        mCenterContainer.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCenterContainer.setVisibility(GONE);
            }
        }).start();
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // Updates only during playback, matching onStartSlide.
        if(mControlWrapper.isPlaying()){
            mProgressPercent.setVisibility(VISIBLE);
            Log.e("TAG", "slidePosition: " + slidePosition + "\ncurrentPosition:" + currentPosition + "\nduration:" + duration);
            tvSlidePosition.setText(PlayerUtils.stringForTime(slidePosition));
            tvTotalPosition.setText("/" + PlayerUtils.stringForTime(duration));

            // Integer percent of the target within the whole length, truncated: slide 30000 of
            // duration 120000 gives 25, and 59999 of 120000 gives 49.
            int position = slidePosition * 100 / duration;
            mProgressPercent.setProgress(position);

        }
    }

    @Override
    public void onBrightnessChange(int percent) {
        // A brightness or volume gesture takes over, so the seek box is hidden at once without the
        // fade.
        mCenterContainer.setVisibility(GONE);
    }

    @Override
    public void onVolumeChange(int percent) {
        mCenterContainer.setVisibility(GONE);
    }

    /**
     * 播放状态改变
     *
     * @param playState
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // Hidden in the idle, aborted, preparing, prepared, error and completed states; any other
        // state, such as playing or paused, makes the whole view visible.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
            default:
                setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

}
