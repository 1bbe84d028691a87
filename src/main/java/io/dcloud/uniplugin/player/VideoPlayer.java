/*
 * Exposes a MyJzvdStd player as a uni-app component whose JS-callable methods set up and drive
 * playback, and passes player callbacks back to JS as events. The host view is created in
 * initComponentHostView, which also registers this component as its IPlayerListener, and every
 * later method reaches it through getHostView(). play reads a JSON options object, picks either an
 * id-plus-auth data source or a URL source, sets the poster and flags, then calls setUp and
 * optionally startVideo. Each listener callback wraps its value in a "detail" map before firing
 * the named event.
 */
package io.dcloud.uniplugin.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import uni.dcloud.io.uniplugin_module.R;

public class VideoPlayer extends UniComponent<MyJzvdStd> implements IPlayerListener {

    /**
     * Cached host view; the null check in initComponentHostView reuses it if that method runs
     * again instead of building a second player.
     */
    private MyJzvdStd jzvdStd;

    public VideoPlayer(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected MyJzvdStd initComponentHostView(Context context) {
        if (jzvdStd == null) {
            jzvdStd = new MyJzvdStd(context);
        }
        // The listener is set on every call, so a reused view still reports to this component.
        jzvdStd.setOnPlayerListener(this);
        return jzvdStd;
    }

    /**
     * 播放
     */
    @io.dcloud.feature.uniapp.annotation.UniJSMethod
    public void play(JSONObject jsonObject) {
        String videoId = jsonObject.getString("videoId");
        String playAuth = jsonObject.getString("playAuth");
        // Missing keys read as 0 or false through the Value getters, so an absent "type" takes the
        // URL branch and absent flags turn off audio mode and autoplay.
        int type = jsonObject.getIntValue("type");
        String url = jsonObject.getString("url");
        String title = jsonObject.getString("title");
        int progress = jsonObject.getIntValue("progress");
        String audioCircleImg = jsonObject.getString("audioCircleImg");
        boolean isAudio = jsonObject.getBooleanValue("isAudio");
        boolean autoPlay = jsonObject.getBooleanValue("autoPlay");
        boolean isThirdParty = jsonObject.getBooleanValue("isThirdParty");
        int courseType = jsonObject.getIntValue("courseType");
        JZDataSource jzDataSource;
        // Only type 1 builds an ordered map of videoId, playAuth and a fixed region for
        // JZMediaAliyun; any other value plays url with JZMediaExo.
        if (type == 1) {
            LinkedHashMap mediaMap = new LinkedHashMap();
            mediaMap.put("videoId", videoId);
            mediaMap.put("playAuth", playAuth);
            mediaMap.put("region", "cn-shanghai");
            jzDataSource = new JZDataSource(mediaMap);
            jzDataSource.title = title;
            getHostView().setMediaInterface(JZMediaAliyun.class);
        } else {
            jzDataSource = new JZDataSource(url, title);
            getHostView().setMediaInterface(JZMediaExo.class);
        }
        getHostView().posterImageView.setVisibility(View.VISIBLE);
        getHostView().isThirdParty = isThirdParty;
        getHostView().courseType = courseType;
        // The progress from JS is multiplied by 1000 before it reaches the view, e.g. 30 becomes
        // 30000.
        getHostView().setCurrentProgress(progress * 1000);
        if (isAudio) {
            getHostView().posterImageView.setImageResource(R.drawable.bg_audio);
        } else {
            getHostView().posterImageView.setImageResource(R.drawable.icon_cover);
        }
        // setUp keeps the interface chosen above.
        getHostView().setUp(jzDataSource, 0, getHostView().mediaInterfaceClass);
        // The avatar image is applied only in audio mode, and setVideo receives the inverse of
        // isAudio, so the view learns which of the two modes to show.
        if (isAudio) {
            getHostView().setAvatarUrl(audioCircleImg);
        }
        getHostView().setVideo(!isAudio);
        if (autoPlay) {
            getHostView().startVideo();
        }
        // the play credential is kept out of the log
        JSONObject logObject = new JSONObject(new HashMap<>(jsonObject));
        logObject.remove("playAuth");
        Log.e("数据是--->", logObject.toString());
    }

    /**
     * 全屏
     */
    @io.dcloud.feature.uniapp.annotation.UniJSMethod
    public void gotoFullscreen() {
        getHostView().gotoFullscreen();
    }

    /**
     * 退出全屏
     */
    @io.dcloud.feature.uniapp.annotation.UniJSMethod
    public void gotoNormalScreen() {
        ((Activity) getContext()).runOnUiThread(() -> {
            // This block runs through runOnUiThread on getContext() cast to Activity, so the
            // context must be an Activity or the cast throws; after leaving fullscreen the view is
            // reset to its normal state and the speed label is shown again.
            getHostView().gotoNormalScreen();
            getHostView().onStateNormal();
            getHostView().tvSpeed.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Shows the cover poster, hides the bottom controls and the audio panel, and pauses the media
     * interface directly without calling onStatePause as pause does.
     */
    @UniJSMethod
    public void openLecture() {
        getHostView().posterImageView.setImageResource(R.drawable.icon_cover);
        getHostView().posterImageView.setVisibility(View.VISIBLE);
        getHostView().bottomContainer.setVisibility(View.GONE);
        getHostView().audioContainer.setVisibility(View.GONE);
        Log.e("当前播放器状态", "openLecture: " + getHostView().state);
        getHostView().getMediaInterface().pause();
    }

    /**
     * 播放
     */
    @io.dcloud.feature.uniapp.annotation.UniJSMethod
    public void playVidAuth(String videoId, String playAuth, String region) {
        // Unlike play, the caller supplies the region and the data source gets no title.
        LinkedHashMap mediaMap = new LinkedHashMap();
        mediaMap.put("videoId", videoId);
        mediaMap.put("playAuth", playAuth);
        mediaMap.put("region", region);
        JZDataSource jzDataSource = new JZDataSource(mediaMap);
        getHostView().setUp(jzDataSource, 0);
        getHostView().setMediaInterface(JZMediaAliyun.class);
        getHostView().startVideo();
    }


    /**
     * 关闭
     */
    @io.dcloud.feature.uniapp.annotation.UniJSMethod
    public void clickBack() {
        getHostView().clickBack();
    }

    /**
     * 暂停
     */
    @io.dcloud.feature.uniapp.annotation.UniJSMethod
    public void pause() {
        // The engine is paused first, and then the view is moved into its paused state so the UI
        // matches it.
        getHostView().getMediaInterface().pause();
        getHostView().onStatePause();
    }

    @io.dcloud.feature.uniapp.annotation.UniJSMethod
    public void releaseAllVideos() {
        // Static library call, not scoped to this component's host view.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBack() {
        // Fired with an empty map, so onBack carries no detail.
        fireEvent("onBack", new HashMap<>());
    }

    @Override
    public void onComplete(long duration) {
        // Each callback nests its value under "detail", e.g. onComplete(120000) fires onComplete
        // with {detail: {duration: 120000}}.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("duration", duration);
        params.put("detail", valueMap);
        fireEvent("onComplete", params);
    }

    @Override
    public void onCurrentProgress(int progress) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("progress", progress);
        params.put("detail", valueMap);
        // The JS event name is onProgress, not onCurrentProgress.
        fireEvent("onProgress", params);
    }

    @Override
    public void onPlayOrFullScreenEvent(int type) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("type", type);
        params.put("detail", valueMap);
        // type is passed through unchanged; its meaning is set by the view that calls this
        // listener.
        fireEvent("onPlayOrFullScreenEvent",params);
    }
}
