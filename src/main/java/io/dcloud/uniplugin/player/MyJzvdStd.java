/*
 * Extends the JzvdStd player with a speed picker, a fullscreen control lock, an audio mode and
 * progress reporting to an IPlayerListener. In audio mode the audio container replaces the video
 * controls, and the avatar and pointer animations run while playback is playing. Speed choices go
 * through the shared SpeedDialog singleton, which calls back into speedChange. Playback-state
 * callbacks from the base class drive the UI: preparing re-arms speed and progress flags, playing
 * seeks to a saved position once, and completion notifies the listener. Touches and
 * control-visibility callbacks are filtered by screen mode and the lock flag.
 */
package io.dcloud.uniplugin.player;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;

import io.dcloud.uniplugin.Constant;
import io.dcloud.uniplugin.util.RotationUtil;
import io.dcloud.uniplugin.widget.round.RoundImageView;

import uni.dcloud.io.uniplugin_module.R;

/**
 * Listens for speed choices from SpeedDialog; the dialog's listener is set to this view each time
 * the speed label is tapped.
 */
public class MyJzvdStd extends JzvdStd implements SpeedDialog.SpeedChangeListener {
    private LinearLayout layoutBottom;
    public TextView tvSpeed;
    private ImageView lockIv;
    private Context mContext;

    private IPlayerListener playerListener;
    /**
     * Saved position handed to mediaInterface.seekTo on the first play in normal screen; zero or
     * less means start from the beginning.
     */
    private int currentProgress = 0;
    /**
     * True shows video controls, false shows the audio container with avatar and title; see
     * setVideo.
     */
    private boolean isVideo = true;
    /**
     * Combined with courseType == 1, this blocks the play, fullscreen and poster clicks in
     * onClick.
     */
    public boolean isThirdParty = false;

    private SpeedDialog speedDialog;
    /**
     * Index into SpeedDialog's speed list; 2 is the 1.0F entry, shown as the "倍速" label instead of
     * a number.
     */
    private int currentSpeedIndex = 2;

    public int courseType = 1;//课程类型

    /**
     * Only toggled in fullscreen by the lock icon; while true, onTouch swallows gestures and the
     * control-visibility callbacks keep the bars hidden.
     */
    private boolean isLockScreen = false;
    /**
     * Cleared after the first onStatePlaying, so the saved-progress seek happens only once per
     * view.
     */
    private boolean isFirstLoad = true;

    //音频
    public RoundImageView avatar;
    public TextView tvAudioTitle;
    public ConstraintLayout audioContainer;

    private ImageView ivAudioPlay;
    /**
     * Created lazily by rotationAnim and then only paused and resumed, so it stays bound to the
     * first view it was given.
     */
    private ObjectAnimator animator;

    private String avatarUrl;
    /**
     * Set in onStatePreparing; lets onProgress send one zero-progress report after each new
     * preparation.
     */
    private boolean canChangeVideo = true;
    /**
     * Last whole second reported by onProgress, so a five-second mark is sent only once even
     * though progress ticks arrive several times per second.
     */
    private int tag = 0;

    public MyJzvdStd(Context context) {
        super(context);
        mContext = context;
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setOnPlayerListener(IPlayerListener listener) {
        this.playerListener = listener;
    }

    /**
     * Views are looked up after super.init inflates getLayoutId's layout; any of these lookups
     * fails if that layout lacks the id.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        mContext = context;
        tvSpeed = findViewById(R.id.tv_speed);
        lockIv = findViewById(R.id.iv_lock);
        layoutBottom = findViewById(R.id.layout_bottom);
        avatar = findViewById(R.id.iv_avatar);
        tvAudioTitle = findViewById(R.id.tv_audio_title);
        audioContainer = findViewById(R.id.audio_container);
        ivAudioPlay = findViewById(R.id.iv_audio_play);

        // Routes lock, back and speed taps through this class's onClick.
        lockIv.setOnClickListener(this);
        backButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        tvSpeed.setOnClickListener(this);

        initPlayerView();
        // Every player instance shares the same dialog from SpeedDialog.getInstance.
        if (speedDialog == null){
            speedDialog = SpeedDialog.getInstance();
        }
    }

    /**
     * The speed label starts hidden; setVideo(false) or setScreenFullscreen shows it.
     */
    private void initPlayerView() {
        tvSpeed.setVisibility(GONE);
    }

    /**
     * Down-event coordinates, compared on ACTION_UP to tell a tap from a drag while locked.
     */
    float starX;
    float startY;

    /**
     * 锁屏后的View.OnTouch监听
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In fullscreen with the lock on, every down, move and up returns true before reaching
        // super, so seek, volume and brightness gestures are disabled.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                //竖屏模式不予理会
                if (screen == Jzvd.SCREEN_FULLSCREEN && isLockScreen) {
                    // A tap counts if either coordinate is exactly unchanged since ACTION_DOWN; it
                    // toggles the controls and restarts the auto-hide timer.
                    if (event.getX() == starX || event.getY() == startY) {
                        startDismissControlViewTimer();
                        onClickUiToggle();
                        bottomProgressBar.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                starX = event.getX();
                startY = event.getY();
                //竖屏模式不予理会
                if (screen == Jzvd.SCREEN_FULLSCREEN && isLockScreen) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //竖屏模式不予理会
                if (screen == Jzvd.SCREEN_FULLSCREEN && isLockScreen) {
                    return true;
                }
                break;
        }
        return super.onTouch(v, event);
    }

    /**
     * Custom handling runs first; a third-party course of type 1 returns before super.onClick for
     * play, fullscreen and poster, so the base player never acts on those taps.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back) {
            //返回键
            if (screen == SCREEN_NORMAL) {
                if(playerListener != null){
                    playerListener.onBack();
                }
            }
        } else if(id == R.id.tv_speed){
            // Stored before show so SpeedDialog picks its style, size and background for the
            // current screen mode.
            Constant.currentScreen = screen;
            // mContext must be a FragmentActivity here or the cast fails.
            speedDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
            speedDialog.setSpeedChangeListener(this);
        } else if(id == R.id.iv_lock){
            if(screen == SCREEN_FULLSCREEN){
                //只有全屏才有效
                lockIv.setTag(1);
                if (!isLockScreen){
                    isLockScreen = true;
                    lockIv.setBackgroundResource(R.drawable.lock); // 锁住控制条
                    dissmissControlView();
                } else {
                    isLockScreen = false;
                    lockIv.setBackgroundResource(R.drawable.unlock);
                    bottomContainer.setVisibility(VISIBLE);
                    bottomProgressBar.setVisibility(INVISIBLE);
                    topContainer.setVisibility(VISIBLE);
                    startButton.setVisibility(VISIBLE);
                }
            }
        } else if(id == R.id.start){
            //暂停 开始
            if(isThirdParty && courseType == 1){
                //第三方视频限制播放
                return;
            } else {
                // Code 1 tells the listener the play button was tapped; super.onClick still runs
                // after this.
                if(playerListener != null){
                    //点击了播放按钮
                    playerListener.onPlayOrFullScreenEvent(1);
                }
            }
        } else if(id == R.id.fullscreen){
            //全屏
            if(isThirdParty && courseType == 1){
                //第三方视频限制全屏
                return;
            } else {
                // Code 2 tells the listener the fullscreen button was tapped.
                if(playerListener != null){
                    //点击了全屏按钮
                    playerListener.onPlayOrFullScreenEvent(2);
                }
            }
        } else if(id == R.id.poster){
            //海报图
            if(isThirdParty && courseType == 1){
                //第三方视频限制播放
                return;
            }
        }
        // Skipped by the returns above for restricted third-party courses.
        super.onClick(v);
    }

    @Override
    protected void clickBack() {
        super.clickBack();
    }

    /**
     * Leaving fullscreen hides the speed label and lock icon and keeps the top bar invisible in
     * normal screen.
     */
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        Log.e("JZVD", "setScreenNormal: ");
        tvSpeed.setVisibility(GONE);
        backButton.setVisibility(VISIBLE);
        titleTextView.setVisibility(VISIBLE);
        lockIv.setVisibility(GONE);
        topContainer.setVisibility(INVISIBLE);
    }

    /**
     * While playback is active, hiding is posted to the UI thread and the thin bottom progress bar
     * is shown except in tiny mode; in normal, error or complete state it only acts in fullscreen.
     */
    @Override
    public void dissmissControlView() {
        Log.e("JZVD", "dissmissControlView: ");
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(View.VISIBLE);//小窗下不显示
                }
            });
        } else if (screen == SCREEN_FULLSCREEN){
            // In an idle or finished fullscreen state the lock icon and both bottom bars are
            // hidden directly.
            lockIv.setVisibility(View.GONE);
            bottomProgressBar.setVisibility(View.INVISIBLE);
            bottomContainer.setVisibility(INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_v2;
    }

    /**
     * Called by SpeedDialog's item click; for example speed 1.25 at position 3 sets the player to
     * 1.25 and the label to "1.25X", and index 3 is kept for the next fullscreen entry.
     */
    @Override
    public void speedChange(float speed, int position) {
        currentSpeedIndex = position;
        mediaInterface.setSpeed(speed);
        tvSpeed.setText(speed + "X");
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * The value set here is used by onStatePlaying only on the first play.
     */
    public void setCurrentProgress(int progress) {
        this.currentProgress = progress;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * 是否为视频
     * @param video 如果是视频 显示全屏，否则显示倍速
     */
    public void setVideo(boolean video) {
        // Switches between video mode (fullscreen button, no speed label) and audio mode (audio
        // container and speed label).
        isVideo = video;
        audioContainer.setVisibility(isVideo? GONE : VISIBLE);
        fullscreenButton.setVisibility(isVideo ?  VISIBLE : GONE);
        tvSpeed.setVisibility(isVideo ? GONE : VISIBLE);
        if(!isVideo){
            // Audio mode reads the title from jzDataSource, so the data source must be set before
            // calling with false.
            tvAudioTitle.setText(jzDataSource.title);
            // avatarUrl must be set before this call; the default audio icon shows until the image
            // loads.
            Glide.with(this)
                    .load(avatarUrl)
                    .placeholder(R.drawable.icon_audio_default)
                    .into(avatar);
        }
    }

    /**
     * 音频旋转动画，中心点
     *
     * @param centerImg 转动图片
     */
    public void rotationAnim(View centerImg) {
        // The first call creates a linear rotation of one full turn every 5000 ms, repeating
        // forever; later calls resume it on API 19 and up.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(centerImg, "rotation", 0f, 360f);
            animator.setDuration(5000);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            animator.resume();
        }
        // The pointer animation on ivAudioPlay starts on every call, paired with
        // albumPointAnimPause in onStatePause and onStateAutoComplete.
        RotationUtil.albumPointAnimPlay(ivAudioPlay);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    //jzvd取出MediaPlayer
    public JZMediaInterface getMediaInterface(){
        // Returns the base player's media interface, or null before one exists.
        if(mediaInterface != null){
            return mediaInterface;
        }
        return null;
    }

    //进入全屏
    @Override
    public void setScreenFullscreen() {
        // Shows the speed label and an unlocked lock icon on every entry to fullscreen.
        super.setScreenFullscreen();
        Log.e("JZVD", "setScreenFullscreen: ");
        tvSpeed.setVisibility(VISIBLE);
        lockIv.setBackgroundResource(R.drawable.unlock);
        lockIv.setVisibility(VISIBLE);
        topContainer.setVisibility(VISIBLE);
        //恢复全屏之前的播放速度
        if(jzDataSource.objects == null){
            jzDataSource.objects = new Object[]{2};
            currentSpeedIndex = 2;
        }
        // Normal speed shows the generic label; any other index shows its value, e.g. index 4
        // gives "1.5X".
        if(currentSpeedIndex == 2){
            tvSpeed.setText("倍速");
        } else {
            tvSpeed.setText(speedDialog.getDataList().get(currentSpeedIndex) + "X");
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
            super.onStopTrackingTouch(seekBar);
            Log.e("JZVD", "onStopTrackingTouch ");
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        Log.e("JZVD", "goto Fullscreen");
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.e("JZVD", "auto Fullscreen");
    }

    /**
     * After the base toggle, fullscreen-only logic sets the lock icon visibility; other screens
     * stop here.
     */
    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.e("JZVD", "onClickUiToggle");
        if (screen != SCREEN_FULLSCREEN) return;//全屏专属
        // Unlocked: the lock icon follows the bottom bar. Locked: only the lock icon toggles, and
        // the bottom progress bar stays hidden.
        if (!isLockScreen){
            //没锁住，点击不处理锁住的图标显隐
            if (bottomContainer.getVisibility() == VISIBLE) {
                lockIv.setVisibility(VISIBLE);
            } else {
                lockIv.setVisibility(GONE);
            }
        } else{
            //已经锁住，第一次显示，以后显示隐藏
            if ((int)lockIv.getTag() == 1){
                bottomProgressBar.setVisibility(View.INVISIBLE);
                if (lockIv.getVisibility() == GONE){
                    lockIv.setVisibility(VISIBLE);
                } else {
                    lockIv.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        Log.e("JZVD", "onStateNormal: ");
    }

    /**
     * Each new preparation resets the dialog's selection and the label to normal speed and re-arms
     * the one-time zero-progress report.
     */
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        canChangeVideo = true;
        Log.e("JZVD", "onStatePreparing: ");
        if(speedDialog != null){
            speedDialog.setSelectPosition(2);
            tvSpeed.setText("倍速");
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.e("JZVD", "onStatePlaying: ");
       //从进度开始播放音频视频
        if(screen == SCREEN_NORMAL && isFirstLoad){
            // Runs only on the first play in normal screen; isFirstLoad is cleared below even when
            // no seek happens.
            if(currentProgress > 0){
                mediaInterface.seekTo(currentProgress);
            }
        }
        // Runs on every play, including video playback, animating the avatar view.
        rotationAnim(avatar);
        isFirstLoad = false;
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.e("JZVD", "onStatePause: ");
        // Pauses only if rotationAnim has created the animator; pause needs API 19 or up.
        if(animator != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause();
            }
            RotationUtil.albumPointAnimPause(ivAudioPlay);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        Log.e("JZVD", "onStateError: ");
    }

    @Override
    public void onStateAutoComplete() {
        Log.e("JZVD", "Auto complete");
        super.onStateAutoComplete();
        // For audio, the play button is shown but it and the progress bar are disabled;
        // changeUiToPlayingShow turns them back on.
        if(!isVideo){
            if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
                setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                startButton.setVisibility(VISIBLE);
                startButton.setImageResource(R.drawable.jz_click_play_selector);
                replayTextView.setVisibility(GONE);
                RotationUtil.albumPointAnimPause(ivAudioPlay);
                progressBar.setEnabled(false);
                startButton.setEnabled(false);
            }
        }
    }

    /**
     * The listener receives the duration before any UI change.
     */
    @Override
    public void onCompletion() {
        Log.e("JZVD", "onCompletion: " + getDuration());
        if(playerListener != null){
            playerListener.onComplete(getDuration());
        }
        // Video shows the cover image; audio pauses the rotation and zeroes both time labels.
        if(isVideo){
            posterImageView.setVisibility(VISIBLE);
            posterImageView.setImageResource(R.drawable.icon_cover);
        } else {
            if(animator != null && animator.isRunning()){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    animator.pause();
                }
            }
            currentTimeTextView.setText("00:00");
            totalTimeTextView.setText("00:00");
        }
        // In fullscreen only onStateAutoComplete runs and super.onCompletion is not called.
        if(screen == SCREEN_FULLSCREEN){
            onStateAutoComplete();
        } else {
            super.onCompletion();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Reports only while playing; position is in milliseconds and pos in whole seconds.
        if(state == STATE_PLAYING){
            int pos = (int) (position / 1000);
            //控制每5s发送业务一次
            if (pos % 5 == 0 && tag != pos) {
                // Example: position 10400 gives pos 10, a multiple of 5 that differs from tag, so
                // 10 is reported once; at 10900 pos is still 10 and the report is skipped.
                tag = pos;
                Log.e("JZVD", "progress: " + progress + "    position:" +position  + "   duration:" + duration + "    pos:" + pos);
                if(playerListener != null){
                    playerListener.onCurrentProgress(pos);
                }
            } else {
                // The first tick that is not a new five-second mark after each preparation sends 0
                // once; at playback start pos 0 equals tag 0, so it lands here.
                if(canChangeVideo){
                    if(playerListener != null){
                        playerListener.onCurrentProgress(0);
                    }
                    canChangeVideo = false;
                }
            }
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        topContainer.setVisibility(INVISIBLE);
        Log.e("JZVD", "changeUiToNormal: ");
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        Log.e("JZVD", "changeUiToPreparing: ");
    }

    /**
     * Re-enables the start button and progress bar that onStateAutoComplete disabled for audio.
     */
    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Log.e("JZVD", "changeUiToPlayingShow: ");
        startButton.setEnabled(true);
        progressBar.setEnabled(true);
        if(screen == SCREEN_FULLSCREEN){
            bottomProgressBar.setVisibility(INVISIBLE);
            // While locked, top and bottom bars and the start button stay hidden even when the
            // base class shows them.
            if(isLockScreen){
                topContainer.setVisibility(INVISIBLE);
                bottomContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(GONE);
            } else {
                topContainer.setVisibility(VISIBLE);
                bottomContainer.setVisibility(VISIBLE);
                startButton.setVisibility(VISIBLE);
            }
        } else {
            topContainer.setVisibility(INVISIBLE);
        }
    }

    /**
     * In fullscreen the lock icon hides together with the other controls.
     */
    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        Log.e("JZVD", "changeUiToPlayingClear: ");
        if(screen == SCREEN_FULLSCREEN){
            bottomProgressBar.setVisibility(INVISIBLE);
            lockIv.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        Log.e("JZVD", "changeUiToPauseShow: ");
        if(screen == SCREEN_NORMAL){
            topContainer.setVisibility(INVISIBLE);
        }
        // Locked pause shows only the start button, so playback can still be resumed.
        if(isLockScreen){
            bottomContainer.setVisibility(INVISIBLE);
            topContainer.setVisibility(GONE);
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        Log.e("JZVD", "changeUiToPauseClear: ");
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        Log.e("JZVD", "changeUiToComplete: ");
        // The top bar appears on completion only outside normal screen.
        topContainer.setVisibility(screen == SCREEN_NORMAL ? INVISIBLE : VISIBLE);
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        Log.e("JZVD", "changeUiToError: ");
    }

    /**
     * super is not called; in normal and fullscreen the base visibility helper and
     * updateStartImage are applied, and other screen modes are left unchanged.
     */
    @Override
    public void changeUIToPreparingPlaying() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            //左下角播放图标各种情况的隐藏和显示
            setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
            updateStartImage();
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        Log.e("JZVD", "onInfo: ");
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Log.e("JZVD", "onError: ");
    }

    @Override
    protected void touchActionMove(float xx, float yy) {
        super.touchActionMove(xx, yy);
        Log.i(TAG, "onTouch surfaceContainer actionMove [" + this.hashCode() + "] ");
        // Horizontal distance from the touch-down point, which mDownX holds.
        float deltaX = xx - mDownX;
        if (mChangePosition) {
            long duration = getDuration();
            // The seek offset is scaled by five screen widths, e.g. duration 100000 ms, width 1000
            // px and a 500 px swipe add 500 * 100000 / 5000 = 10000 ms to the down position.
            mSeekTimePosition = (int) (mGestureDownPosition + duration * deltaX / (mScreenWidth * 5));

            // The target is capped at duration before being formatted and passed to the progress
            // dialog.
            if (mSeekTimePosition > duration) {
                mSeekTimePosition = duration;
            }
            String seekTime = JZUtils.stringForTime(mSeekTimePosition);
            String totalTime = JZUtils.stringForTime(duration);

            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, duration);
        }
    }

    /**
     * super is not called, so a user drag only updates the current-time label here.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            long duration = getDuration();
            // int times long is computed in long.
            long newPosition = progress * duration;
            Log.e("滑动", "onProgressChanged: " +progress + "        progress * duration     " + newPosition);
            //滑动进度条时，检测进度条进度值
            if (newPosition / seekBar.getMax() >= duration) {
                // Example with max 100 and duration 200000: progress 100 gives 20000000 / 100 =
                // 200000, which reaches duration, so the total time is shown.
                currentTimeTextView.setText(JZUtils.stringForTime(duration));
            } else {
                // Progress 50 gives 10000000 / 100 = 100000 ms, shown as 01:40.
                currentTimeTextView.setText(JZUtils.stringForTime(newPosition / 100));
            }
        }
    }
}
