// Stand-in for the plug-in's Aliyun VOD engine: the Aliyun player SDK is not served by any registry, so this cannot play.
package io.dcloud.uniplugin.player;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * JZVD media engine for VidAuth sources (the data source's map holds videoId, playAuth and region).
 * Without the Aliyun SDK no source can be resolved, so prepare reports an error to the Jzvd, which
 * shows its error state.
 */
public class JZMediaAliyun extends JZMediaInterface {

    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }

    /**
     * Every prepare ends in an error. The onError(1000, 0) call is posted to the main looper, so
     * the Jzvd gets it on the UI thread after prepare has returned, not while its own setup is
     * still running.
     */
    @Override
    public void prepare() {
        handler = new Handler(Looper.getMainLooper());
        handler.post(() -> jzvd.onError(1000, 0));
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public boolean isPlaying() {
        // This never reports playing, and the position and duration getters below return 0, so the
        // Jzvd's progress stays at zero.
        return false;
    }

    @Override
    public void seekTo(long time) {
    }

    @Override
    public void release() {
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setSpeed(float speed) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The texture becoming available is what starts prepare, so each new surface produces
        // another error report.
        prepare();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false means the TextureView does not release the SurfaceTexture itself; that
        // is left to its owner.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
