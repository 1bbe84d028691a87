/*
 * Plays a generated silent WAV through the VideoPlayer component under Robolectric, then replays,
 * pauses, goes fullscreen and back, and plays two audio lessons, printing each event and state.
 * The component is wired to a page activity and container, and the view it creates is driven
 * through its JSON source. idleUntil moves the main looper's clock so the player's timed steps
 * happen. VideoPlayerTest reuses idleUntil and silentWav.
 */
package io.dcloud.uniplugin;

import static org.robolectric.Shadows.shadowOf;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import cn.jzvd.Jzvd;
import com.alibaba.fastjson.JSONObject;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.uniplugin.player.MyJzvdStd;
import io.dcloud.uniplugin.player.VideoPlayer;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, as a uni-app page does it: create the component in a page container, call its
 * JS methods and print the events it fires. The page runs in the Application that the manifest
 * names, as in the APK. Run: mvn test -Dtest=VideoPlayerExample
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerExample {

    /**
     * Hands the class to JUnitCore, so the walk-through also runs from a plain main method.
     */
    public static void main(String[] args) {
        JUnitCore.main(VideoPlayerExample.class.getName());
    }

    @Test
    public void run() throws IOException {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(page);
        page.setContentView(container);
        VideoPlayer player = new VideoPlayer(new UniSDKInstance(page), new AbsVContainer(container), new AbsComponentData());
        player.setOnEventListener((type, params) -> System.out.println("event " + type + " " + params));
        MyJzvdStd view = player.createView();
        JSONObject source = new JSONObject();
        source.put("type", 0);// 0: a url played by ExoPlayer, 1: videoId + playAuth (Aliyun)
        // A two-second file in the page's cache directory, given as a file: URI string.
        source.put("url", silentWav(page.getCacheDir(), 2).toURI().toString());
        source.put("title", "第一课");
        source.put("autoPlay", true);
        player.play(source);
        // Printed before any surface exists: this is the state play leaves the view in, and the
        // engine that type 0 chose.
        System.out.println("play -> state " + view.state + ", engine " + view.mediaInterface.getClass().getSimpleName());
        // Robolectric draws no TextureView: hand the player the surface a screen would give it.
        // Its audio sink takes the whole file at once, so the source plays to the end at once.
        view.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
        idleUntil(view, Jzvd.STATE_AUTO_COMPLETE);// onProgress 0, then onComplete
        view.startButton.performClick();// the user taps play again: onPlayOrFullScreenEvent type 1
        player.pause();
        System.out.println("pause -> state " + view.state);
        player.gotoFullscreen();
        System.out.println("gotoFullscreen -> screen " + view.screen);
        player.gotoNormalScreen();// it also resets the player to its normal state
        System.out.println("gotoNormalScreen -> screen " + view.screen + ", state " + view.state);
        view.backButton.performClick();// the user taps back: onBack
        // Two audio lessons: the speed label stands for the fullscreen button, the avatar loads each one's cover.
        source.put("isAudio", true);
        // The same JSON is reused, so only the title and cover change between the two plays; url
        // and autoPlay stay.
        for (int i = 1; i <= 2; i++) {
            source.put("title", "第" + i + "课 音频");
            source.put("audioCircleImg", "file:///sdcard/cover" + i + ".png");
            player.play(source);
            // Glide keeps its request in this tag on the view, so the printout shows which cover
            // the avatar asked for.
            System.out.println("play audio " + i + " -> cover request "
                    + view.avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        }
        player.releaseAllVideos();
    }

    /** Lets the main looper and the player's clock run until the player reaches the state. */
    public static void idleUntil(Jzvd view, int state) {
        // At most 400 rounds of 50 ms looper time, 20 s of player clock in all, with a 5 ms real
        // sleep for work on other threads; it returns quietly on timeout or interrupt, so callers
        // check the state themselves.
        for (int i = 0; i < 400 && view.state != state; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(5); } catch (InterruptedException e) { return; }
        }
    }

    /** A silent 8 kHz mono 16-bit WAV file of the given length. */
    public static File silentWav(File dir, int seconds) throws IOException {
        // 8000 samples a second at 2 bytes each: 2 seconds give 32000 data bytes and a 32044-byte
        // file.
        int dataSize = 8000 * 2 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte little-endian PCM header: RIFF size 36 + dataSize (the file less 8), fmt
        // size 16, format 1, one channel, 8000 Hz, 16000 bytes a second, block align 2, 16 bits,
        // then the data size. The samples stay zero from allocate, which is silence.
        b.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        // Always the same file name, so each call overwrites the last file in that directory.
        return Files.write(new File(dir, "silence.wav").toPath(), b.array()).toFile();
    }
}
