/*
 * Runs the course-study screen: it plays lesson video or audio, shows chapter, lecture and note
 * tabs, and reports study progress to the presenter. initData reads the intent extras and asks for
 * course info. Clicking a lesson in ChapterFragment requests a media path, and showVideoPath
 * starts playback once canPlay is set. Player callbacks seek to the lesson's stored position on
 * prepare, restore speed on start and move to the next lesson on completion. The companion fields
 * hold the current lesson identity; reportStudyRecord sends them on a 10-second timer, at
 * completion and on destroy.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.config.WebRouter
import uni.UNIA2F2CD6.databinding.ActivityVideoBinding
import uni.UNIA2F2CD6.dialog.CourseMaterialsDialog
import uni.UNIA2F2CD6.dialog.TeacherInfoDialog
import uni.UNIA2F2CD6.fragment.ChapterFragment
import uni.UNIA2F2CD6.fragment.LectureFragment
import uni.UNIA2F2CD6.fragment.NoteFragment
import uni.UNIA2F2CD6.listener.IClickLessonListener
import uni.UNIA2F2CD6.manager.VideoPlayerManager
import uni.UNIA2F2CD6.model.ChapterLessonsBean
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.CourseInfoBean
import uni.UNIA2F2CD6.model.TeacherInfoBean
import uni.UNIA2F2CD6.model.VideoPathBean
import uni.UNIA2F2CD6.model.WrongQuestionBean
import uni.UNIA2F2CD6.mvp.contract.VideoContractView
import uni.UNIA2F2CD6.mvp.presenter.VideoPresenter
import uni.UNIA2F2CD6.utils.DateUtil
import uni.UNIA2F2CD6.utils.GsonUtil
import uni.UNIA2F2CD6.utils.TabLayoutUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.widget.player.ClarityDialog
import uni.UNIA2F2CD6.widget.player.SpeedDialog
import uni.UNIA2F2CD6.widget.player.ZTVodControlView
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 视频播放
 *
 */
class VideoActivity : BaseActivity<VideoPresenter, ActivityVideoBinding>(), VideoContractView,
    IClickLessonListener, SpeedDialog.SpeedChangeListener, ClarityDialog.ClarityChangeListener,
    BaseVideoView.OnStateChangeListener, ZTVodControlView.IProgressListener{
    private var mPlayer: VideoView? = null
    private var mVideoPlayerManager: VideoPlayerManager? = null

    private var tvSpeed: TextView? = null
    private var tvClarity: TextView? = null
    private var tvVideoTitle: TextView? = null
    private var vodControlView: ZTVodControlView? = null

    private var mCourseInfoBean: CourseInfoBean? = null
    private var mLectureFragment: LectureFragment? = null
    private var mChapterFragment: ChapterFragment? = null

    private var mSpeedDialog: SpeedDialog? = null
    private var mClarityDialog: ClarityDialog? = null

    // fragment集合
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    /**视频路径*/
    private var mVideoPathBean: VideoPathBean? = null

    /**
     * Set from the lesson's duration field and read when the player is prepared, where it is
     * multiplied by 1000; for example, 90 becomes a seek to 90000 ms.
     */
    private var seekPosition = 0 // 跳转位置的秒数

    /**
     * Created once, by the first progress callback, and never set back to null, so at most one
     * reporting loop runs; onDestroy cancels it.
     */
    private var recordJob: Job? = null

    /**
     * Stays false until an order id is known, either from the intent or from showCourseInfo;
     * showVideoPath only starts playback when it is true.
     */
    private var canPlay = false     // 是否可以播放

    /**
     * Shared static state for the lesson now playing. onClickLessonListener overwrites it on each
     * lesson click, and reportStudyRecord reads it, so values from an earlier screen persist until
     * replaced.
     */
    companion object{
        var playTimeStamp: Long = 0
        var currentCourseId = ""
        var orderId: String? = ""
        var id: String? = ""
        var projectId: String? = ""
        var resourcesId: String? = ""
        var videoAudioId: String? = ""
        var resourceName = ""
        var resourceType = 0
    }

    override fun initData() {
        Common.NEED_BACK_PLAY = true
        initViewClick(mBinding.tvVideoCourseDetail)
        mPlayer = mBinding.player
        mVideoPlayerManager = VideoPlayerManager.getInstance()
        mBinding.titleVideo.setRightView(R.drawable.icon_video_more) {
            mMaterialsDialog.show(supportFragmentManager, "material")
        }
        // Each extra falls back to "" when absent, so the later non-null assertions on projectId
        // and id hold even without extras.
        projectId = intent.getStringExtra("projectId") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        id = intent.getStringExtra("id") ?: ""
        mMaterialsDialog.setParam(projectId)
        mChapterFragment = ChapterFragment.newInstance(projectId!!, id!!)
        mLectureFragment = LectureFragment.newInstance()
        fragmentList.add(mChapterFragment!!)
        fragmentList.add(mLectureFragment!!)
        fragmentList.add(NoteFragment.newInstance(projectId))
        // Course info arrives later in showCourseInfo, which may enable playback when the intent
        // carried no order id.
        mPresenter.courseStudyInfo(id)
        mChapterFragment?.setOnClickCourseListener(this)
        initVideoPlayer()
        // With an order id already present playback is enabled here, but mVideoPathBean has not
        // been loaded yet, so the player is given a null title and URL.
        if (!orderId.isNullOrEmpty()) {
            canPlay = true
            playVideo(mVideoPathBean?.title, mVideoPathBean?.fd)
        }
        // The fragment order sets the tab indexes: chapters at 0, lectures at 1 and notes at 2.
        // onClickLectureListener relies on index 1.
        TabLayoutUtil.initTabLayout(mActivity, mBinding, supportFragmentManager, lifecycle).replaceAll(fragmentList)
        mMaterialsDialog.setOnClickListener { type, model ->
            when (type) {
                CourseMaterialsDialog.Type.TEACHER -> {
                    model as TeacherInfoBean
                    val instance = TeacherInfoDialog.getInstance(model)
                    instance.show(supportFragmentManager, "teacherInfo")
                }
                CourseMaterialsDialog.Type.MATERIAL -> {
                    val mIntent = Intent(mActivity, CourseMaterialActivity::class.java).also {
                        it.putExtra("projectId", projectId)
                    }
                    startActivity(mIntent)
                }
                CourseMaterialsDialog.Type.ERROR -> {
                    model as WrongQuestionBean
                    // Needs at least one entry in userAnswerList, because the course id comes from
                    // index 0. The map is turned into JSON, URI-encoded and passed as the params
                    // query value.
                    val json = HashMap<String, Any>().apply {
                        this["type"] = 3
                        this["projectId"] = projectId ?: ""
                        this["courseId"] = model.userAnswerList[0].courseId
                    }.run {
                        Uri.encode(GsonUtil.gsonString(this))
                    }
                    WebViewActivity.startWebActivity(WebRouter.HOMEWORK_ERROR + "?params=$json")
                }
            }
        }
    }

    private val mMaterialsDialog by lazy {
        CourseMaterialsDialog.newInstance()
    }

    /**
     * Stamps playTimeStamp before starting, so every study record sent afterwards carries the
     * start time of this playback.
     */
    private fun playVideo(title: String?, url: String?) {
        playTimeStamp = System.currentTimeMillis()
        tvVideoTitle?.text = title
        mBinding.player.setUrl(url)
        mBinding.player.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //倍速
            R.id.tv_speed -> {
                // The dialog is told whether the player is in full screen when it is created;
                // speed changes come back through speedChange.
                mSpeedDialog = SpeedDialog.getInstance(mBinding.player.isFullScreen)
                mSpeedDialog?.show(supportFragmentManager, "speed")
                mSpeedDialog?.setSpeedChangeListener(this)
            }

            //清晰度
            R.id.tv_clarity -> {
                mClarityDialog = ClarityDialog.getInstance()
                mClarityDialog?.show(supportFragmentManager, "clarity")
                mClarityDialog?.setClarityChangeListener(this)
            }

            R.id.tv_video_course_detail-> {
                val intent = Intent(mActivity, CourseDetailActivity::class.java).also {
                    it.putExtra("id", projectId)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * 点击讲义
     */
    override fun onClickLectureListener(data: ChapterLessonsBean.LessonNotes?) {
        // Switches to the lecture tab first, then fills it with the clicked notes' images.
        mBinding.tabLayout.getTabAt(1)?.let { it.select() }
        if (mLectureFragment != null) {
            mLectureFragment?.setData(data?.images)
        } else {
            mLectureFragment?.setData(listOf())
        }

    }

    /**
     * 点击课程
     */
    override fun onClickLessonListener(data: ChapterLessonsBean?) {
        // The guards run in order and each returns early. A course marked thirdParty 1 with
        // startStatus 0 is blocked first. A third-party course with courseType 1 is blocked next.
        // A lesson with notes but no media is blocked last. currentCourseId is set before any
        // guard, so it changes even when playback is refused.
        currentCourseId = data!!.id ?: ""
        if (mCourseInfoBean?.thirdParty == 1 && mCourseInfoBean?.startStatus == 0){
            ToastUtil.showToast("暂未开课")
            return
        }
        if (data.courseType == 1 && mCourseInfoBean?.thirdParty == 1) {
            val platform = if (mCourseInfoBean?.thirdPartyPlatform == 1) "小鹅通" else "云朵"
            ToastUtil.showToast("课程学习视频暂时无法观看，请前往${platform}观看，" + "给您造成的不便敬请谅解。")
            return
        }
        if (data.lessonAudioVideo == null && data.lessonNotes != null) {
            ToastUtil.showToast("内容更新中，敬请期待")
            return
        }
        // Clears the lecture tab when the lesson has no notes, so images from the previous lesson
        // do not stay visible.
        if (data.lessonNotes != null && mLectureFragment != null) {
            mLectureFragment?.setData(data.lessonNotes?.images)
        } else {
            mLectureFragment?.setData(listOf())
        }

        seekPosition = data.lessonAudioVideo?.duration ?: 0

        resourceName = data?.name ?:""
        data.lessonAudioVideo?.apply {
            // A missing type counts as 1. Type 1 reports the audio id and any other type reports
            // the video id.
            resourceType = type ?: 1
            VideoActivity.resourcesId = this.resourcesId
            videoAudioId = if (type == 1) this.audioId else this.videoId
        }
        // Without a resources id there is nothing to request, so the chapter list moves past
        // currentCourseId to the next lesson.
        data.lessonAudioVideo?.resourcesId?.let {
            mPresenter.getVideoPath(it, data.lessonAudioVideo?.type, data.name)
        } ?: run {
            mChapterFragment?.autoPlayNext(currentCourseId)
            ToastUtil.showToast("暂无可播放资源")
        }
    }

    override fun speedChange(speed: Float, currentSpeedIndex: Int) {
        mBinding.player.setSpeed(speed)
        // The speed is also stored in Common, so onPlayStateChanged can apply it again when the
        // next media starts playing.
        Common.currentSpeed = speed
        tvSpeed?.text = speed.toString() + "X"
    }

    override fun onClarityChange(clarity: Int) {
        if (mVideoPathBean != null) {
            // Clarity 0 switches to the fd URL and any other value to sd. replay(false) restarts
            // the new source, and the choice is kept in Common for the label shown on later
            // starts.
            if (clarity == 0) {//标清
                tvClarity?.text = "标清"
                mBinding.player.setUrl(mVideoPathBean!!.fd)
            } else {                        //超清
                tvClarity?.text = "超清"
                mBinding.player.setUrl(mVideoPathBean!!.sd)
            }
            mBinding.player.replay(false)
            Common.currentClarity = clarity
        } else {
            ToastUtil.showToast("暂无播放资源")
            mChapterFragment?.autoPlayNext(currentCourseId)
        }
    }

    override fun createPresenter(): VideoPresenter = VideoPresenter(this)

    override fun getViewBinding(): ActivityVideoBinding = ActivityVideoBinding.inflate(layoutInflater)

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // 准备完成，跳到记录的位置
            2 -> {
                // State 2 is the prepared state per the comment above; seekPosition is in seconds
                // and seekTo takes milliseconds.
                mBinding.player.seekTo(seekPosition * 1000L)
            }
            // 开始播放
            3 -> {
                mBinding.player.setSpeed(Common.currentSpeed)
                if (Common.currentClarity == 0) {
                    tvClarity?.text = "标清"
                } else {
                    tvClarity?.text = "超清"
                }
                // On each start the saved speed is applied again, because a new source or a
                // released player does not keep the earlier setSpeed call.
                Common.AutoplayUnderTrafficConditions = true
            }
            // 播放结束
            5 -> {
                // The record is sent before autoPlayNext loads the next lesson, so it still
                // carries the finished lesson's ids and position.
                reportStudyRecord()
                mChapterFragment?.autoPlayNext(currentCourseId)
            }
        }
    }

    /**
     * 视频参数
     */
    override fun showVideoPath(data: VideoPathBean, type: Int?, title: String?) {
        // The previous media is released first. initVideoPlayer then binds the player again and
        // refreshes the control views that the speed, clarity and title updates write to.
        mBinding.player?.release()
        if (data.fd != null) {
            initVideoPlayer()
            data.title = title ?: ""
            data.videoType = type ?: 1
            // Type 2 tells the control view to show video; other types get the audio layout with
            // the title.
            vodControlView?.setIsVideo(type ==2)
            vodControlView?.setAudioTitle(title)
            mVideoPathBean = data
            if (canPlay) {
                playVideo(data.title, data.fd)
            }
        } else {
            ToastUtil.showToast("暂无播放资源")
            mChapterFragment?.autoPlayNext(currentCourseId)
        }
    }

    override fun showCourseInfo(data: CourseInfoBean?) {
        if (data != null) {
            mBinding.tvProjectName.text = data.projectName
            ChapterFragment.projectName = data.projectName
            mCourseInfoBean = data
            // Covers entry without an order id: it is taken from the course data, and playback is
            // enabled at that point.
            if (orderId.isNullOrEmpty()) {
                orderId = data.orderId
                canPlay = true
                playVideo(mVideoPathBean?.title, mVideoPathBean?.fd)
            }
            // validityType 2 means permanent validity. Otherwise the remaining days are shown only
            // when both dates exist, and tapping the text shows the begin and end dates parsed
            // from and formatted back to yyyy-MM-dd.
            if (data.validityType == 2) {
                mBinding.tvCourseExpires.text = "距课程有效期" + "  永久有效"
                mBinding.tvCourseExpires.setOnClickListener{
                    ToastUtil.showToast("项目有效期：永久有效")
                }
            } else if (data.projectBegin != null && data.projectEnd != null){
                mBinding.tvCourseExpires.text = "距课程有效期" + "  ${DateUtil.getTimeDistance(data?.projectEnd ?:"0")}天"
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val begin = sdf.parse(data.projectBegin)
                val end = sdf.parse(data.projectEnd)
                mBinding.tvCourseExpires.setOnClickListener {
                    ToastUtil.showToast("项目有效期：${sdf.format(begin.time)}至${sdf.format(end.time)}")
                }
            }
        } else {
            // Without course data the screen cannot run, so it closes.
            ToastUtil.showToast("获取课程详情失败")
            finish()
        }

    }


    /**
     * Wires this activity as the state, speed/clarity and progress listener, and copies the
     * manager's control views into the fields that the dialogs and callbacks update.
     */
    private fun initVideoPlayer() {
        mVideoPlayerManager?.run {
            this.initVideoPlayer(mActivity, mBinding.player as VideoView, this@VideoActivity, this@VideoActivity, this@VideoActivity)
            tvSpeed = this.speedView
            tvClarity = this.clarityView
            this@VideoActivity.vodControlView = this.vodControlView
            tvVideoTitle = this.videoTitleView
        }
    }

    override fun onBackPressed() {
        // When the player consumes back itself, the activity stays open.
        if (mBinding.player == null || !mBinding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }


    override fun onPause() {
        // 仍在准备中时释放播放器
        if (mBinding.player.currentPlayState == 1) {
            // Only a player still in state 1 (preparing, per the comment) is released; a playing
            // or paused player is kept.
            mBinding.player.release()
        }
        super.onPause()
    }


    override fun onDestroy() {
        // 退出时上报学习记录
        reportStudyRecord()
        recordJob?.cancel()
        Common.NEED_BACK_PLAY = false
        Common.currentSpeed = 1.0f
        mBinding.player.release()
        // Posts an event so the course list elsewhere can refresh after study.
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.REFRESH_MY_COURSE, null))
        super.onDestroy()
    }

    override fun onProgressListener(progress: Int) {
        if (recordJob == null) {
            // The first progress tick starts reporting, so nothing is reported until playback has
            // actually advanced.
            recordJob = startRepeatingJob(10000)
        }
    }

    private fun startRepeatingJob(timeInterval: Long): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            // NonCancellable.isActive is always true, so the loop ends only when cancelling
            // recordJob makes delay throw. Each pass reports only while playing, every
            // timeInterval ms (10000 here).
            while (NonCancellable.isActive) {
                if (mBinding.player.isPlaying) {
                    reportStudyRecord()
                }
                delay(timeInterval)
            }
        }
    }

    fun isVideoPlaying(): Boolean {
        return mBinding.player.isPlaying
    }

    /**
     * 上报视频学习进度
     */
    private fun reportStudyRecord() {
        // The position is sent in whole seconds; for example, 95500 ms becomes 95. The VIP flag
        // defaults to false when course info has not arrived yet.
        mPresenter?.postStudyRecord(
            orderId, projectId, ChapterFragment.courseId, currentCourseId,
            resourceType, videoAudioId, (mBinding.player.currentPosition / 1000).toInt(),
            playTimeStamp, mCourseInfoBean?.isUseVipEquity ?: false
        )
    }
}
