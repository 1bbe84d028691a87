/*
 * Builds a video controller from title, gesture, prepare, completion, error, forward/back and
 * playback-control layers, attaches it to a given VideoView with ExoMediaPlayerFactory, and keeps
 * the title, speed and clarity text views for later updates. Until initVideoPlayer runs, every
 * view getter and vodControlView return null. One shared instance is reached through the companion
 * object, so a later initialisation replaces the views kept from an earlier one.
 */
package uni.UNIA2F2CD6.manager

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.widget.player.HjhForwardBackView
import uni.UNIA2F2CD6.widget.player.HjhGestureView
import uni.UNIA2F2CD6.widget.player.ProgressManagerImpl
import uni.UNIA2F2CD6.widget.player.ZTVodControlView

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

class VideoPlayerManager {
    private var tvVideoTitle: TextView? = null
    private var tvAudioTitle: TextView? = null
    private var tvSpeed: TextView? = null
    private var tvClarity: TextView? = null
    var vodControlView: ZTVodControlView? = null
        private set

    fun initVideoPlayer(
        mActivity: AppCompatActivity,
        player: VideoView,
        clickListener: View.OnClickListener,
        stateChangeListener: BaseVideoView.OnStateChangeListener,
        progressListener: ZTVodControlView.IProgressListener?,
    ) {
        val controller: StandardVideoController = StandardVideoController(mActivity)
        val titleView = TitleView(mActivity)
        // Both title views are looked up inside the TitleView layout, so each is null if that
        // layout has no view with the id.
        tvVideoTitle = titleView.findViewById(R.id.title)
        tvAudioTitle = titleView.findViewById(R.id.tv_audio_title)
        controller.addControlComponent(titleView)
        controller.setEnableInNormal(true)
        val completeView = PrepareView(mActivity)
        val thumb = completeView.findViewById<View>(R.id.thumb) as ImageView
        // Glide.with(mActivity) ties the cover image load for the prepare layer's thumbnail to the
        // activity's lifecycle.
        Glide.with(mActivity).load(R.drawable.icon_cover).into(thumb)
        completeView.setClickStart()
        val gestureControlView = HjhGestureView(mActivity)
        controller.addControlComponent(gestureControlView)
        controller.addControlComponent(completeView)
        controller.addControlComponent(CompleteView(mActivity))
        controller.addControlComponent(ErrorView(mActivity))
        controller.addControlComponent(HjhForwardBackView(mActivity))
        vodControlView = ZTVodControlView(mActivity)
        vodControlView!!.setOnProgressListener(progressListener)
        tvSpeed = vodControlView!!.findViewById<TextView>(R.id.tv_speed)
        tvClarity = vodControlView!!.findViewById<TextView>(R.id.tv_clarity)
        // The label starts from the shared Common.currentSpeed, so a value of 1.5 shows "1.5X".
        tvSpeed?.text = "${Common.currentSpeed}X"
        controller.addControlComponent(vodControlView)
        // This is a global VideoViewManager setting, so it applies to every player, not only this
        // one.
        VideoViewManager.instance().setPlayOnMobileNetwork(Common.AutoplayUnderTrafficConditions)
        player.setVideoController(controller)
        player.setProgressManager(ProgressManagerImpl())
        player.setPlayerFactory(ExoMediaPlayerFactory.create())
        player.setScreenScaleType(3)
        // Speed and clarity share one listener, so it must tell them apart by the clicked view,
        // for example against speedView and clarityView.
        tvSpeed?.setOnClickListener(clickListener)
        tvClarity?.setOnClickListener(clickListener)
        player.setOnStateChangeListener(stateChangeListener)
    }

    val speedView: TextView? get() {
        return tvSpeed
    }

    val clarityView: TextView? get() {
        return tvClarity
    }

    val videoTitleView: TextView? get() {
        return tvVideoTitle
    }

    val audioTitleView: TextView? get() {
        return tvAudioTitle
    }

    companion object {
        /**
         * Public and mutable, so callers can replace or clear it, and instance then builds a fresh
         * manager on its next access.
         */
        var manager: VideoPlayerManager? = null
        val instance: VideoPlayerManager
            get() {
                if (manager == null) {
                    manager = VideoPlayerManager()
                }
                return manager as VideoPlayerManager
            }

        /**
         * The instance property already compiles to a JVM method named getInstance, so this
         * function is exposed to Java as instanceOf.
         */
        @JvmName("instanceOf")
        fun getInstance(): VideoPlayerManager = instance
    }
}
