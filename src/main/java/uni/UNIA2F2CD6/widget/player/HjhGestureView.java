/*
 * Overlay for brightness and volume gestures: a centre box with an icon and a progress bar that
 * tracks the gesture's percentage. attach supplies the ControlWrapper, which onStartSlide needs
 * for hiding the controller. onStartSlide shows the box, the brightness and volume callbacks
 * choose an icon by percentage and set the bar, and onStopSlide fades the box out. A seek gesture
 * hides this box instead, leaving that feedback to HjhForwardBackView, which in turn hides its box
 * on brightness and volume.
 */
package uni.UNIA2F2CD6.widget.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uni.UNIA2F2CD6.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class HjhGestureView extends FrameLayout implements IGestureComponent {

    /**
     * Set in attach; onStartSlide dereferences it, so attach must come first.
     */
    private ControlWrapper mControlWrapper;
    private ImageView mIcon;
    private LinearLayout mCenterContainer;
    private ProgressBar mProgressPercent;
    /**
     * Each constructor inflates the same layout into this view and caches the icon, bar and box;
     * the view starts GONE until onPlayStateChanged shows it.
     */
    public HjhGestureView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.hjhdkplayer_layout_gesture_control_view, this, true);
        mIcon = (ImageView) findViewById(R.id.iv_icon);
        mProgressPercent = (ProgressBar) findViewById(R.id.pro_percent);
        mCenterContainer = (LinearLayout) findViewById(R.id.center_container);
    }

    public HjhGestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.hjhdkplayer_layout_gesture_control_view, this, true);
        mIcon = (ImageView) findViewById(R.id.iv_icon);
        mProgressPercent = (ProgressBar) findViewById(R.id.pro_percent);
        mCenterContainer = (LinearLayout) findViewById(R.id.center_container);
    }

    public HjhGestureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.hjhdkplayer_layout_gesture_control_view, this, true);
        mIcon = (ImageView) findViewById(R.id.iv_icon);
        mProgressPercent = (ProgressBar) findViewById(R.id.pro_percent);
        mCenterContainer = (LinearLayout) findViewById(R.id.center_container);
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
        // Unlike the seek overlay, this shows the box whether or not the video is playing. Alpha
        // is reset to 1 since the last onStopSlide fade left it at 0.
        mControlWrapper.hide();
        mCenterContainer.setVisibility(VISIBLE);
        mCenterContainer.setAlpha(1f);
    }

    @Override
    public void onStopSlide() {
        // Fades over 300 ms, then sets GONE; onStartSlide restores the alpha.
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
        // Seek gestures hide this box immediately, with no fade.
        mCenterContainer.setVisibility(GONE);


    }

    @Override
    public void onBrightnessChange(int percent) {
        mProgressPercent.setVisibility(VISIBLE);
        // Nine brightness icons: 0 gets icon 0, then each band of 14 points steps up one icon
        // (1–14 → 1, 15–28 → 2, … 71–84 → 6), 85–99 gets 7 and only exactly 100 gets 8. For
        // example 50 lies in 43–56 and shows icon 4. A value outside 0–100 keeps the previous
        // icon, but the bar is still set.
        if (percent == 0) {
            mIcon.setImageResource(R.drawable.icon_bright_0);
        } else if (percent > 0 && percent <= 14) {
            mIcon.setImageResource(R.drawable.icon_bright_1);
        } else if (percent > 14 && percent <= 28) {
            mIcon.setImageResource(R.drawable.icon_bright_2);
        } else if (percent > 28 && percent <= 42) {
            mIcon.setImageResource(R.drawable.icon_bright_3);
        } else if (percent > 42 && percent <= 56) {
            mIcon.setImageResource(R.drawable.icon_bright_4);
        } else if (percent > 56 && percent <= 70) {
            mIcon.setImageResource(R.drawable.icon_bright_5);
        } else if (percent > 70 && percent <= 84) {
            mIcon.setImageResource(R.drawable.icon_bright_6);
        } else if (percent > 84 && percent <= 99) {
            mIcon.setImageResource(R.drawable.icon_bright_7);
        } else if (percent == 100) {
            mIcon.setImageResource(R.drawable.icon_bright_8);
        }
        mProgressPercent.setProgress(percent);
    }

    @Override
    public void onVolumeChange(int percent) {
        mProgressPercent.setVisibility(VISIBLE);
        // Three volume icons: 0 gets the first, 1–50 the second and 51–100 the third, so 50 shows
        // the second and 51 the third. Out-of-range values keep the previous icon.
        if (percent == 0) {
            mIcon.setImageResource(R.drawable.icon_volume_1);
        } else if (percent > 0 && percent <= 50) {
            mIcon.setImageResource(R.drawable.icon_volume_2);
        } else if (percent > 50 && percent <= 100) {
            mIcon.setImageResource(R.drawable.icon_volume_3);
        }
        mProgressPercent.setProgress(percent);
    }

    /**
     * 播放状态改变
     *
     * @param playState
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // Same rule as HjhForwardBackView: hidden in the idle, aborted, preparing, prepared, error
        // and completed states, visible in any other.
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
