/*
 * Plays a Jzvd's data source with ExoPlayer and turns the player's events into the callbacks the
 * Jzvd expects. The first available SurfaceTexture is kept in SAVED_SURFACE and triggers prepare.
 * prepare rebuilds the player on the main looper, wraps that texture in a Surface and starts
 * loading the current URL. Player.Listener callbacks are posted through handler to the Jzvd: the
 * first STATE_READY becomes onPrepared, later buffering changes become info codes 701 and 702, and
 * seeks, errors, size changes and the end of the media are forwarded likewise. release frees the
 * player and its Surface and clears the saved texture.
 */
package io.dcloud.uniplugin.player;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * JZVD media engine on ExoPlayer (plays http, HLS m3u8 and local sources). Jzvd creates it by
 * reflection through the (Jzvd) constructor; the player is driven from the main looper and every
 * callback reaches the Jzvd on the main thread, as with JZMediaSystem.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {

    /**
     * This is null before the first prepare and after release, which is why every control method
     * checks it first.
     */
    private ExoPlayer exoPlayer;
    /**
     * Wraps SAVED_SURFACE for the player; it is owned here and released in release.
     */
    private Surface surface;
    /** ExoPlayer reports STATE_READY again after each buffering; only the first one is onPrepared. */
    private boolean prepared;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Releasing first means a repeated prepare never leaves an earlier player or Surface alive
        // alongside the new one.
        release();
        handler = new Handler(Looper.getMainLooper());
        prepared = false;
        // The player is built with the main looper, so listener callbacks arrive on the main
        // thread.
        exoPlayer = new ExoPlayer.Builder(jzvd.getContext().getApplicationContext())
                .setLooper(Looper.getMainLooper())
                .build();
        exoPlayer.addListener(this);
        // With REPEAT_MODE_ONE the item restarts at its end, so STATE_ENDED and onCompletion are
        // not reached while looping.
        exoPlayer.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        exoPlayer.setMediaItem(MediaItem.fromUri(jzvd.jzDataSource.getCurrentUrl().toString()));
        if (SAVED_SURFACE != null) {
            surface = new Surface(SAVED_SURFACE);
            exoPlayer.setVideoSurface(surface);
        }
        exoPlayer.prepare();
    }

    @Override
    public void start() {
        if (exoPlayer != null) exoPlayer.play();
    }

    @Override
    public void pause() {
        if (exoPlayer != null) exoPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (exoPlayer != null) exoPlayer.seekTo(time);
    }

    @Override
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            exoPlayer.release();
            exoPlayer = null;
            SAVED_SURFACE = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        // C.TIME_UNSET (negative) while the duration is not known yet.
        return exoPlayer != null ? Math.max(0, exoPlayer.getDuration()) : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Both channel volumes are averaged into ExoPlayer's single volume: left 1.0 and right 0.0
        // give 0.5.
        if (exoPlayer != null) exoPlayer.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setSpeed(float speed) {
        if (exoPlayer != null) exoPlayer.setPlaybackSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        if (exoPlayer != null) exoPlayer.setVideoSurface(surface);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            if (!prepared) {
                prepared = true;
                handler.post(() -> jzvd.onPrepared());
            } else {
                handler.post(() -> jzvd.onInfo(702, 0));// MEDIA_INFO_BUFFERING_END
            }
        } else if (playbackState == Player.STATE_BUFFERING && prepared) {
            // Buffering before the first ready state is part of preparing, so only buffering after
            // onPrepared is reported as 701.
            handler.post(() -> jzvd.onInfo(701, 0));// MEDIA_INFO_BUFFERING_START
        } else if (playbackState == Player.STATE_ENDED) {
            handler.post(() -> jzvd.onCompletion());
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Audio sources render no frame, so playing also counts as MEDIA_INFO_VIDEO_RENDERING_START.
        if (isPlaying) handler.post(() -> jzvd.onInfo(3, 0));
    }

    @Override
    public void onRenderedFirstFrame() {
        handler.post(() -> jzvd.onInfo(3, 0));
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        if (exoPlayer != null) {
            // The percentage is read when the callback runs and captured, so the posted update
            // carries that value.
            int percent = exoPlayer.getBufferedPercentage();
            handler.post(() -> jzvd.setBufferProgress(percent));
        }
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Discontinuities for other reasons, such as an automatic move into the next repeat, are
        // not reported.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The Jzvd gets what code 1000, with ExoPlayer's error code as the extra.
        handler.post(() -> jzvd.onError(1000, error.errorCode));
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        handler.post(() -> jzvd.onVideoSizeChanged(videoSize.width, videoSize.height));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first surface starts the media; a later one (the view moved to or from fullscreen)
        // is replaced by the saved surface, which the player keeps rendering to.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the TextureView from releasing the texture, so SAVED_SURFACE stays
        // usable for the next view it is attached to.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
