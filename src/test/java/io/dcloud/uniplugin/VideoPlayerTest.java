/*
 * Checks the VideoPlayer component through the calls a uni-app page makes. Each test builds a
 * fresh activity, container and component and records every event it fires as a "type params"
 * string. The first test swaps in RecordingEngine after play, so the view's later engine calls are
 * recorded instead of played. The second lets the real ExoPlayer engine play a one-second WAV to
 * its end. tearDown releases every Jzvd player, so no test inherits one.
 */
package io.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.uniplugin.player.JZMediaAliyun;
import io.dcloud.uniplugin.player.JZMediaExo;
import io.dcloud.uniplugin.player.MyJzvdStd;
import io.dcloud.uniplugin.player.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives the component through its JS methods as the uni-app host does, and checks the events. The
 * host runs in the Application that the manifest names, as in the APK.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /** The engine as the view sees it; records what the player asks of it. */
    public static class RecordingEngine extends JZMediaExo {
        /**
         * Each player call in order, as "seekTo 90000" or "speed 1.5"; none of the overrides calls
         * the real engine.
         */
        public final List<String> calls = new ArrayList<>();
        public RecordingEngine(Jzvd jzvd) { super(jzvd); }
        @Override public void start() { calls.add("start"); }
        @Override public void pause() { calls.add("pause"); }
        @Override public void seekTo(long time) { calls.add("seekTo " + time); }
        @Override public void setSpeed(float speed) { calls.add("speed " + speed); }
        /**
         * A fixed 60 s duration, which comes back in the onComplete event as 60000.
         */
        @Override public long getDuration() { return 60000; }
    }

    /**
     * A new list for each test, since JUnit makes a new test object per method, so events never
     * mix between tests.
     */
    private final List<String> events = new ArrayList<>();

    private VideoPlayer newComponent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        VideoPlayer player = new VideoPlayer(new UniSDKInstance(activity), new AbsVContainer(page), new AbsComponentData());
        player.setOnEventListener((type, params) -> events.add(type + " " + params));
        player.createView();
        return player;
    }

    /**
     * Carries both a url and a videoId with playAuth, so one JSON serves type 0 and type 1;
     * progress is in seconds and reaches the engine as milliseconds.
     */
    private static JSONObject source(int type, int progress) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("url", "file:///sdcard/lesson1.mp4");
        json.put("videoId", "v1");
        json.put("playAuth", "auth");
        json.put("title", "第一课");
        json.put("progress", progress);
        json.put("autoPlay", true);
        return json;
    }

    @After
    public void tearDown() {
        Jzvd.releaseAllVideos();
    }

    @Test
    public void playPauseSpeedFullscreenAndEvents() {
        VideoPlayer player = newComponent();
        player.play(source(0, 90));
        MyJzvdStd view = player.getHostView();
        assertEquals(Jzvd.STATE_PREPARING, view.state);
        assertTrue(view.mediaInterface instanceof JZMediaExo);

        RecordingEngine engine = new RecordingEngine(view);
        // Swapped in after play has chosen the engine, so the preparation and seek that follow
        // reach the recorder.
        view.mediaInterface = engine;
        view.onPrepared();
        view.onInfo(3, 0);// first frame rendered
        assertEquals(Jzvd.STATE_PLAYING, view.state);
        assertTrue(engine.calls.contains("seekTo 90000"));// progress 90 s from JS

        view.onProgress(1, 1000, 60000);
        view.onProgress(16, 10000, 60000);
        // Positions 1000 and 10000 of 60000 ms are expected to come out as progress 0 and 10.
        assertEquals("[onProgress {detail={progress=0}}, onProgress {detail={progress=10}}]", events.toString());

        view.speedChange(1.5f, 4);
        assertTrue(engine.calls.contains("speed 1.5"));
        assertEquals("1.5X", view.tvSpeed.getText().toString());

        player.pause();
        assertEquals(Jzvd.STATE_PAUSE, view.state);

        // Cleared so that only the events of the two taps below are compared.
        events.clear();
        view.startButton.performClick();// resumes
        view.fullscreenButton.performClick();
        assertEquals("[onPlayOrFullScreenEvent {detail={type=1}}, onPlayOrFullScreenEvent {detail={type=2}}]", events.toString());
        assertEquals(Jzvd.SCREEN_FULLSCREEN, view.screen);
        player.gotoNormalScreen();
        assertEquals(Jzvd.SCREEN_NORMAL, view.screen);
        assertEquals(View.VISIBLE, view.tvSpeed.getVisibility());

        events.clear();
        // The duration in onComplete follows the engine's getDuration: 60000 here, 1000 for the
        // one-second file in the next test.
        view.onCompletion();
        view.backButton.performClick();
        assertEquals("[onComplete {detail={duration=60000}}, onBack {}]", events.toString());
    }

    @Test
    public void playsALocalFileThroughExoPlayerToTheEnd() throws Exception {
        VideoPlayer player = newComponent();
        JSONObject json = source(0, 0);
        // A one-second WAV in the activity's cache directory, played by the real ExoPlayer engine.
        json.put("url", VideoPlayerExample.silentWav(player.getContext().getCacheDir(), 1).toURI().toString());
        player.play(json);
        MyJzvdStd view = player.getHostView();
        // Robolectric draws no TextureView, so the surface is handed over directly before the
        // clocked wait.
        view.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
        VideoPlayerExample.idleUntil(view, Jzvd.STATE_AUTO_COMPLETE);
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, view.state);
        // Only the last event is checked, since progress events come before it.
        assertEquals("onComplete {detail={duration=1000}}", events.get(events.size() - 1));
    }

    @Test
    public void eachAudioLessonShowsItsOwnCover() {
        VideoPlayer player = newComponent();
        // Two plays on one component: each must request its own cover, not keep the first one.
        for (String cover : new String[] {"file:///sdcard/cover1.png", "file:///sdcard/cover2.png"}) {
            JSONObject json = source(0, 0);
            json.put("isAudio", true);
            json.put("audioCircleImg", cover);
            player.play(json);
            // Glide's view-target tag holds the request, and its text includes the cover URL; the
            // same text is the failure message.
            String request = String.valueOf(player.getHostView().avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
            assertTrue(request, request.contains(cover));
        }
    }

    @Test
    public void vidAuthSourcesUseTheAliyunEngine() {
        VideoPlayer player = newComponent();
        player.play(source(1, 0));
        assertTrue(player.getHostView().mediaInterface instanceof JZMediaAliyun);
        // A new video id on the same component keeps the Aliyun engine and updates the videoId in
        // the data source.
        player.playVidAuth("v2", "auth", "cn-beijing");
        assertTrue(player.getHostView().mediaInterface instanceof JZMediaAliyun);
        assertEquals("v2", player.getHostView().jzDataSource.urlsMap.get("videoId"));
    }
}
