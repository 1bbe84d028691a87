/*
 * Standalone screen that takes a MyJzvdStd from its layout, loads a fixed HLS URL through
 * JZMediaExo and starts it at once with setVideo(false), the same flag VideoPlayer passes for
 * audio; a button shows the poster and hides the controls, and all players are released when the
 * screen is destroyed.
 */
package io.dcloud.uniplugin.player;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import io.dcloud.uniplugin.util.StatusBarUtil;

import uni.dcloud.io.uniplugin_module.R;

public class VideoPlayerActivity extends FragmentActivity {

    private MyJzvdStd mPlayer;
    private JZDataSource mJzDataSource = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.darkMode(this, true);
        mPlayer = findViewById(R.id.jz_video);
        mJzDataSource = new JZDataSource("https://vod.example/sample/sample-sd.m3u8", "赢在终点");
        mPlayer.posterImageView.setImageResource(R.drawable.icon_cover);
        mPlayer.setUp(mJzDataSource, Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        mPlayer.setVideo(false);
        mPlayer.startVideo();
        // The button only changes visibility; playback keeps running.
        findViewById(R.id.btn_pause).setOnClickListener(v -> {
            mPlayer.posterImageView.setVisibility(View.VISIBLE);
            mPlayer.bottomContainer.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here stops playback from outliving the screen.
        Jzvd.releaseAllVideos();
    }

}
