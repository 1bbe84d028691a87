/*
 * Plays a trial lesson list: a JSON array and a lesson id come from the intent, the array fills a
 * list, and the entry with that id is played in the embedded player. Starting up, tapping an entry
 * and finishing a lesson each ask the presenter for a media path. The presenter answers through
 * showVideoPath, which releases the player, rebinds it through VideoPlayerManager and starts the
 * returned url. position and currentCourseId track the current entry, and the isSelect flags drive
 * the list highlight. Speed and clarity choices are written into the shared Common fields.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.AuditionAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.databinding.ActivityAuditionBinding
import uni.UNIA2F2CD6.manager.VideoPlayerManager
import uni.UNIA2F2CD6.model.CatalogBean.ChildrenVO
import uni.UNIA2F2CD6.model.VideoPathBean
import uni.UNIA2F2CD6.mvp.contract.AuditionContractView
import uni.UNIA2F2CD6.mvp.presenter.AuditionPresenter
import uni.UNIA2F2CD6.utils.GsonUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.widget.player.ClarityDialog
import uni.UNIA2F2CD6.widget.player.ClarityDialog.ClarityChangeListener
import uni.UNIA2F2CD6.widget.player.SpeedDialog
import uni.UNIA2F2CD6.widget.player.SpeedDialog.SpeedChangeListener
import uni.UNIA2F2CD6.widget.player.ZTVodControlView

import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener

/**
 * Des:课程试听界面
 */
class AuditionActivity : BaseActivity<AuditionPresenter, ActivityAuditionBinding?>(), AuditionContractView, OnStateChangeListener, SpeedChangeListener, ClarityChangeListener {

    /**
     * Raw JSON array from the "data" extra, or an empty string when it is missing;
     * initRecyclerView parses it, so it must be set before that runs.
     */
    private var videoJsonData: String = ""
    /**
     * Id of the lesson being played; it is matched against ChildrenVO.id to mark the selection,
     * and it changes on a tap and on auto-advance.
     */
    private var currentCourseId: String = ""
    private lateinit var mAuditionAdapter: AuditionAdapter
    /**
     * Parsed lessons; while this is null, the loops skip and the size counts as 0.
     */
    private var auditionList: List<ChildrenVO>? = null
    private var mPlayer: VideoView? = null
    private var mVideoPlayerManager: VideoPlayerManager? = null
    private var vodControlView: ZTVodControlView? = null
    private var tvSpeed: TextView? = null
    private var tvClarity: TextView? = null
    private var tvVideoTitle: TextView? = null
    /**
     * Last path the presenter returned; onClarityChange needs it to be non-null before it can
     * switch urls.
     */
    private var mVideoPathBean: VideoPathBean? = null
    private var mSpeedDialog: SpeedDialog? = null
    private var mClarityDialog: ClarityDialog? = null
    private var tvAudioTitle: TextView? = null
    /**
     * Index into auditionList; a completed lesson increments it to pick the next one.
     */
    private var position = 0 //当前播放的组件位置

    override fun createPresenter(): AuditionPresenter {
        return AuditionPresenter(this)
    }

    override fun getViewBinding(): ActivityAuditionBinding {
        return ActivityAuditionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        videoJsonData = intent?.getStringExtra("data") ?: ""
        currentCourseId = intent?.getStringExtra("lessonId") ?: ""
        mPlayer = mBinding.playerAudition
        mVideoPlayerManager = VideoPlayerManager.instance
        initVideoPlayer()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_speed -> {
                // The dialog gets the player's full-screen flag, and its result comes back through
                // speedChange.
                mSpeedDialog = SpeedDialog.getInstance(mBinding.playerAudition.isFullScreen)
                mSpeedDialog?.show(supportFragmentManager, "speed")
                mSpeedDialog?.setSpeedChangeListener(this)
            }
            R.id.tv_clarity -> {
                mClarityDialog = ClarityDialog.getInstance()
                mClarityDialog?.show(supportFragmentManager, "clarity")
                mClarityDialog?.setClarityChangeListener(this)
            }
        }
    }

    /**
     * Binds the player to the shared manager and copies the control views it exposes;
     * showVideoPath calls this again after each release, so these references are refreshed.
     */
    private fun initVideoPlayer() {
        mVideoPlayerManager?.let { manager ->
            manager.initVideoPlayer(mActivity, mBinding.playerAudition as VideoView, this, this, null)
            vodControlView = manager.vodControlView
            tvSpeed = manager.speedView
            tvClarity = manager.clarityView
            tvVideoTitle = manager.videoTitleView
            tvAudioTitle = manager.audioTitleView
        }
    }


    override fun initRecyclerView() {
        mBinding.recyclerAudition.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mAuditionAdapter = AuditionAdapter(mActivity)
        mBinding.recyclerAudition.adapter = mAuditionAdapter
        auditionList = GsonUtil.parserJsonToArrayBeans(videoJsonData, ChildrenVO::class.java)
        // Every entry whose id equals currentCourseId requests its path and is marked selected;
        // with no match nothing plays and position stays 0.
        auditionList?.forEachIndexed { index, auditionBean ->
            if (auditionBean.id == currentCourseId) {
                mPresenter.getVideoPath(auditionBean.lessonAudioVideo?.resourcesId, auditionBean.lessonAudioVideo?.type!!, auditionBean.name)
                auditionBean.isSelect = true
                position = index
            }
        }
        // A tap requests the new path, makes that entry current, reselects only entries with its
        // id and redraws the list.
        mAuditionAdapter.setOnClickAuditionItemListener { auditionBean ->
            mPresenter.getVideoPath(auditionBean.lessonAudioVideo?.resourcesId, auditionBean.lessonAudioVideo?.type!!, auditionBean.name)
            currentCourseId = auditionBean.id
            // position follows the tapped entry, so auto-advance continues from it.
            position = auditionList?.indexOf(auditionBean) ?: 0
            auditionList?.forEach {
                it.isSelect = it.id == auditionBean.id
            }
            mAuditionAdapter.replaceAll(auditionList)
        }
        mAuditionAdapter.replaceAll(auditionList)
    }

    /**
     * The title goes to both the title view and the control view before the url is set and
     * playback starts.
     */
    private fun playVideo(title: String, url: String) {
        tvVideoTitle?.text = title
        vodControlView?.audioTitle = title
        mBinding.playerAudition.setUrl(url)
        mBinding.playerAudition.start()
    }

    /**
     * The activity only closes when the player's own onBackPressed returns false.
     */
    override fun onBackPressed() {
        if (mBinding.playerAudition == null || !mBinding.playerAudition.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    /**
     * Playback pauses when the screen leaves the foreground, and a player still preparing is
     * released.
     */
    override fun onPause() {
        mBinding.playerAudition.pause()
        if (mBinding.playerAudition.currentPlayState == VideoView.STATE_PREPARING) {
            mBinding.playerAudition.release()
        }
        super.onPause()
    }


    /**
     * The shared speed is reset to 1 so that a later player does not inherit this screen's choice.
     */
    override fun onDestroy() {
        mBinding.playerAudition.release()
        Common.currentSpeed = 1F
        super.onDestroy()
    }

    /**
     * Presenter callback: the old player is released and rebound, type 2 puts the control view in
     * video mode, and the fd url plays, or an empty string when fd is null.
     */
    override fun showVideoPath(data: VideoPathBean, type: Int, name: String) {
        mVideoPathBean = data
        mBinding?.playerAudition?.release()
        initVideoPlayer()
        vodControlView?.setIsVideo(type == 2)
        playVideo(name, data.fd ?: "")
    }

    /**
     * The speed is applied to the player and stored globally, and 1.5 shows as "1.5X".
     */
    override fun speedChange(speed: Float, currentSpeedIndex: Int) {
        mBinding.playerAudition.speed = speed
        Common.currentSpeed = speed
        tvSpeed?.text = "${speed}X"
    }

    /**
     * On completion, position advances. For example, with 3 lessons, finishing index 1 moves to 2
     * and requests its path, while finishing index 2 gives 3, so no request is made and the
     * selection stays on the last one.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> {
                Common.AutoplayUnderTrafficConditions = true
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                position++
                if (position < (auditionList?.size ?: 0)) {
                    currentCourseId = auditionList?.get(position)?.id ?: ""
                    val model = auditionList?.get(position)
                    mPresenter.getVideoPath(model?.lessonAudioVideo?.resourcesId, model?.lessonAudioVideo?.type!!, model.name)
                }
                auditionList?.forEach {
                    it.isSelect = it.id == currentCourseId
                }
                mAuditionAdapter.replaceAll(auditionList)
            }
        }
    }


    /**
     * Clarity 0 loads fd and any other value loads sd; replay(false) restarts on the new url.
     * Without a stored path, only a toast is shown.
     */
    override fun onClarityChange(clarity: Int) {
        if (mVideoPathBean != null) {
            if (clarity == 0) {   //标清
                tvClarity?.text = "标清"
                mBinding.playerAudition.setUrl(mVideoPathBean?.fd)
            } else {  //超清
                tvClarity?.text = "超清"
                mBinding.playerAudition.setUrl(mVideoPathBean?.sd)
            }
            mBinding.playerAudition.replay(false)
            Common.currentClarity = clarity
        } else {
            ToastUtil.showToast("暂无播放资源")
        }
    }


}
