package uni.UNIA2F2CD6.jobs

import android.app.Activity
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tencent.smtt.sdk.FileReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uni.UNIA2F2CD6.AppTests
import uni.UNIA2F2CD6.AppTests.click
import uni.UNIA2F2CD6.AppTests.clockedUntil
import uni.UNIA2F2CD6.AppTests.idleUntil
import uni.UNIA2F2CD6.AppTests.lastToast
import uni.UNIA2F2CD6.AppTests.launch
import uni.UNIA2F2CD6.AppTests.newUser
import uni.UNIA2F2CD6.AppTests.nextStarted
import uni.UNIA2F2CD6.AppTests.recreate
import uni.UNIA2F2CD6.AppTests.screenText
import uni.UNIA2F2CD6.AppTests.server
import uni.UNIA2F2CD6.AppTests.settle
import uni.UNIA2F2CD6.AppTests.texts
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.AdjustPlanActivity
import uni.UNIA2F2CD6.activity.AuditionActivity
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.activity.CourseMaterialActivity
import uni.UNIA2F2CD6.activity.GraduationCertificateActivity
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.activity.PayActivity
import uni.UNIA2F2CD6.activity.PaySuccessActivity
import uni.UNIA2F2CD6.activity.StartEndActivity
import uni.UNIA2F2CD6.activity.VideoActivity
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.app.AppInit
import uni.UNIA2F2CD6.dialog.CourseMaterialsDialog
import uni.UNIA2F2CD6.dialog.CourseShareDialog
import uni.UNIA2F2CD6.dialog.EvaluateDialog
import uni.UNIA2F2CD6.dialog.PicturePreviewDialog
import uni.UNIA2F2CD6.dialog.LoadingDialog
import uni.UNIA2F2CD6.dialog.TeacherInfoDialog
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.widget.player.ClarityDialog
import uni.UNIA2F2CD6.widget.player.SpeedDialog
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import java.time.Duration

/** The course page, trial lessons, the player, course materials and the study tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class StudyJobsTest {

    @Before
    fun loggedOut() {
        ActivityStack.stack.clear()
        UserManager.manager.logout()
        AppTests.prepare()
        AppInit.initSDKs() // as the start does once the agreement is accepted
        AppTests.bindDownloadService()
    }

    /** Lets the downloader's callbacks, which it hands to the main looper 10 ms apart, all arrive. */
    @After
    fun drain() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun coursePageShowsPriceTabsAndTeachersTogglesTheFavouriteSharesAndGoesToCheckout() {
        newUser()
        val detail = courseDetail(PAID)
        val text = screenText(detail)
        assertTrue(text, listOf("心理咨询师进阶班", "¥199", "课程有效期：365天", "王静", "陈晨", "立即购买：¥ 199").all { text.contains(it) })
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.recycler_introduce).adapter!!.itemCount)
        tab(detail, 1)
        assertTrue(screenText(detail).contains("咨询技术 | 共2章、共4课次"))
        tab(detail, 2)
        assertTrue(screenText(detail).contains("暂无评价，快来抢沙发吧"))

        click(detail, R.id.tv_collection)
        idleUntil { lastToast() == "收藏成功" }
        click(detail, R.id.tv_collection)
        idleUntil { lastToast() == "取消收藏" }
        click(detail, R.id.tv_consult)
        settle(100)
        assertTrue(dialogText(find(detail, TeacherInfoDialog::class.java)).contains("学习顾问小周"))

        // WeChat is not installed here: the share gets as far as the cover image it sends along
        click(detail, R.id.iv_menu)
        settle(100)
        find(detail, CourseShareDialog::class.java).requireDialog().findViewById<View>(R.id.tv_share_session).performClick()
        val docs = detail.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        clockedUntil { docs.listFiles()!!.any { it.name.endsWith(".png") && it.length() > 0 } }

        click(detail, R.id.tv_buy)
        val pay = nextStarted(PayActivity::class.java)
        idleUntil { screenText(pay).contains("心理咨询师进阶班") }

        // the introduction's picture opens in the preview, and the page is rebuilt with it open after a rotation
        tab(detail, 0)
        detail.findViewById<RecyclerView>(R.id.recycler_introduce).getChildAt(0).performClick()
        settle(100)
        assertEquals("1/1", find(detail, PicturePreviewDialog::class.java).requireDialog().findViewById<TextView>(R.id.tv_preview_page).text.toString())
        val rebuilt = recreate(detail)
        idleUntil { rebuilt.findViewById<TextView>(R.id.tv_detail_name).text.isNotEmpty() }
    }

    @Test
    fun anEvaluationNeedsAWatchedLessonAndATagThenIsListed() {
        newUser()
        val order = enrol()
        val detail = courseDetail(FREE)
        tab(detail, 2)
        click(detail, R.id.tv_evaluate)
        idleUntil { lastToast() == "观看1个课次后才可进行评价哦" }

        player(order).pause().stop().destroy() // leaving the player reports the lesson it opened
        idleUntil { lastRecord() != null }
        click(detail, R.id.et_evaluate) // the input bar opens the same dialog
        settle()
        val dialog = find(detail, EvaluateDialog::class.java).requireDialog()
        dialog.findViewById<View>(R.id.tv_submit_evaluate).performClick()
        assertEquals("请选择评论类型", lastToast())
        clickText(dialog.window!!.decorView, "内容实用")
        val comment = "例子贴切 " + System.nanoTime()
        dialog.findViewById<TextView>(R.id.et_evaluate).text = comment
        dialog.findViewById<View>(R.id.tv_submit_evaluate).performClick()
        idleUntil { lastToast() == "评价成功" }
        idleUntil { screenText(detail).contains(comment) }
        assertTrue(screenText(detail).contains("内容实用 | $comment"))
        click(detail, R.id.tv_evaluate) // a second evaluation starts with no tag picked
        settle()
        find(detail, EvaluateDialog::class.java).requireDialog().findViewById<View>(R.id.tv_submit_evaluate).performClick()
        assertEquals("请选择评论类型", lastToast())
        val rebuilt = recreate(detail) // as after a rotation, with the dialog open
        idleUntil { rebuilt.findViewById<TextView>(R.id.tv_detail_name).text.isNotEmpty() }
    }

    @Test
    fun trialLessonsFromTheCataloguePlayInTheTrialPlayer() {
        newUser()
        val detail = courseDetail(PAID)
        tab(detail, 1)
        clickText(detail.window.decorView, "咨询技术")
        idleUntil { screenText(detail).contains("建立咨询关系") }
        clickText(detail.window.decorView, "倾听与共情")
        assertEquals("购买后可观看", lastToast())
        clickText(detail.window.decorView, "建立咨询关系")
        val trial = nextStarted(AuditionActivity::class.java)
        settle()
        assertTrue(screenText(trial), screenText(trial).contains("课程导学 | 04:00 | 试听 | 建立咨询关系 | 15:00 | 试听"))
        val player = trial.findViewById<VideoView>(R.id.player_audition)
        assertTrue(url(player).endsWith("/433300000000211.mp4"))
        playedUntil(player) { player.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED } // the last in the list: nothing follows
        // a tapped lesson plays to its end, then the trial player moves on to the lesson after it
        val sound = soundFromNow()
        clickText(trial.window.decorView, "课程导学")
        playedUntil(player) { sound() >= 2 * CLIP_MS }
        assertTrue(url(player).endsWith("/433300000000211.mp4"))
    }

    @Test
    fun studyTabListsMyCoursesOnceJoinedAndOpensThePlayer() {
        newUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        click(main.get(), R.id.tv_nav_center)
        settle()
        val tabs = main.get().findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        settle()
        assertTrue(screenText(main.get()).contains("我猜您肯定是忘记选课了，对吗？ | 立即去选课"))

        buyFreeCourseAtCheckout()
        main.pause().resume() // back from checkout
        settle()
        assertTrue(screenText(main.get()), screenText(main.get()).contains("心理学入门公开课"))
        clickText(main.get().window.decorView, "心理学入门公开课")
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val video = nextStarted(VideoActivity::class.java)
        settle()
        assertTrue(screenText(video).contains("心理学入门公开课 | 距课程有效期  永久有效 | 课程详情 | 章节 | 讲义 | 资料"))
        // the lessons play one after another, each reported as it ends, to the course's end
        playedUntil(video.findViewById(R.id.player)) { lastToast() == "课程已播放完" }
        idleUntil { lastRecord()?.courseCatalogId == "433300000000113" }
    }

    @Test
    fun playerListsLessonsWithLectureNotesAndMaterialsAndChangesSpeedAndClarity() {
        newUser()
        askBeforePlaying()
        val controller = player(enrol())
        val video = controller.get()
        val text = screenText(video)
        assertTrue(text, text.contains("导学：如何学习心理学 | 05:00 | 正在学习 | 01  第一章 认识心理学 | 心理学的研究对象 | 10:00 | 讲义"))
        assertTrue(text, text.contains("心理学入门讲义") && text.contains("距课程有效期  永久有效"))
        val player = video.findViewById<VideoView>(R.id.player)
        assertTrue(url(player).endsWith("/433300000000111.mp4"))

        clickText(video.findViewById(R.id.recycler_course_catalog), "讲义")
        settle()
        assertEquals(1, video.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        assertEquals(1, video.findViewById<RecyclerView>(R.id.recycler_lecture).adapter!!.itemCount)

        click(video, R.id.tv_speed)
        settle(100)
        clickText(find(video, SpeedDialog::class.java).requireDialog().window!!.decorView, "1.5X")
        assertEquals("1.5X", video.findViewById<TextView>(R.id.tv_speed).text.toString())
        goOn(player) // the user lets it play on mobile data: from here the lessons play, each at once, and move on
        click(video, R.id.tv_clarity)
        settle(100)
        val playing = url(player)
        find(video, ClarityDialog::class.java).requireDialog().findViewById<View>(R.id.tv_ultra).performClick()
        assertEquals("超清", video.findViewById<TextView>(R.id.tv_clarity).text.toString())
        assertEquals("$playing?definition=sd", url(player))

        click(video, R.id.iv_menu)
        settle()
        val menu = find(video, CourseMaterialsDialog::class.java).requireDialog()
        menu.findViewById<View>(R.id.tv_teacher).performClick()
        settle(100)
        assertTrue(dialogText(find(video, TeacherInfoDialog::class.java)).contains("李老师"))
        click(video, R.id.iv_menu)
        settle()
        find(video, CourseMaterialsDialog::class.java).requireDialog().findViewById<View>(R.id.tv_material).performClick()
        assertEquals(FREE, nextStarted(CourseMaterialActivity::class.java).intent.getStringExtra("projectId"))

        // the system rebuilds the player, as after a process restore, with the speed list open
        click(video, R.id.tv_speed)
        settle(100)
        val rebuilt = controller.recreate().get()
        settle()
        assertTrue(dialogText(find(rebuilt, SpeedDialog::class.java)).contains("1.5X"))
    }

    @Test
    fun playerReportsProgressFromItsCallbackAndResumesTheLastLessonAtItsPosition() {
        newUser()
        val order = enrol()
        askBeforePlaying() // so the real engine waits for the scripted one to take over
        val controller = player(order)
        val first = controller.get()
        clickText(first.window.decorView, "心理学的研究对象")
        settle()
        // the engine has played 42 s when the player's progress callback runs
        FakeEngine(42_000).takeOver(first)
        idleUntil { lastRecord()?.duration == 42 }
        assertEquals("433300000000112", lastRecord()!!.courseCatalogId)
        controller.pause().stop().destroy()
        settle()

        askBeforePlaying()
        val again = player(order).get()
        val engine = FakeEngine(0).apply { takeOver(again) }
        assertTrue(engine.url!!.endsWith("/433300000000112.mp4"))
        assertEquals(42_000L, engine.seeks.first())
    }

    @Test
    fun courseMaterialsAreListedDownloadedFromTheServerAndOpened() {
        newUser()
        enrol()
        // opened as the player's materials menu opens it
        val materials = launch(CourseMaterialActivity::class.java, Intent().putExtra("projectId", FREE))
        settle()
        assertTrue(screenText(materials).contains("心理学入门讲义"))
        clickText(materials.window.decorView, "心理学入门讲义")
        clockedUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val file = File(opened.getStringExtra(FileReaderActivity.EXTRA_PATH)!!)
        assertEquals("心理学入门讲义.pdf", file.name)
        assertTrue(file.readBytes().contentEquals(server.file(server.baseUrl() + "static/docs/433200000000011-handout.pdf")))
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing })
        // the X5 reader stand-in's screen shows the file's name and size, and is left again
        val reader = Robolectric.buildActivity(FileReaderActivity::class.java, opened).setup()
        assertEquals(listOf("心理学入门讲义.pdf\n" + android.text.format.Formatter.formatFileSize(reader.get(), file.length())), texts(reader.get().window.decorView))
        reader.pause().stop().destroy()
    }

    @Test
    fun studyPlanJoinsPicksItsStartAndSavesAtMostTheLessonCount() {
        newUser()
        enrol()
        // opened as the study plan screen (ScheduleFragment, which no screen hosts) would open it
        var plan = launch(AdjustPlanActivity::class.java)
        settle()
        clickText(plan.window.decorView, "加入计划")
        settle()
        click(plan, R.id.view_plan_start_position)
        val startEnd = nextStarted(StartEndActivity::class.java)
        settle()
        clickText(startEnd.window.decorView, "第一章 认识心理学")
        click(startEnd, R.id.tv_start_end_save)
        idleUntil { lastToast() == "保存成功" }
        settle()
        val count = plan.findViewById<EditText>(R.id.tv_plan_study_num)
        count.requestFocus()
        count.setText("99")
        assertEquals("3", count.text.toString())
        click(plan, R.id.tv_plan_save)
        idleUntil { plan.isFinishing }
        plan = launch(AdjustPlanActivity::class.java)
        settle()
        assertEquals("3", plan.findViewById<EditText>(R.id.tv_plan_study_num).text.toString())
        assertTrue(screenText(plan).contains("第一章 认识心理学"))
        // an emptied count counts as 1, so minus leaves it at 1
        val emptied = plan.findViewById<EditText>(R.id.tv_plan_study_num)
        emptied.requestFocus()
        emptied.setText("")
        click(plan, R.id.iv_plan_minus)
        assertEquals("1", emptied.text.toString())
    }

    @Test
    fun goingToStudyFromAnUnfinishedCertificateOpensTheCourseInThePlayer() {
        newUser()
        enrol()
        api.submitIdentityInfo(body("fullName" to "张三", "cardId" to "11010519491231002X", "front" to "f", "back" to "b", "cardType" to 0)).blockingFirst()
        val certs = launch(GraduationCertificateActivity::class.java)
        settle()
        certs.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle()
        click(certs, R.id.tv_see_graduation)
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_common_confirm).performClick()
        val video = nextStarted(VideoActivity::class.java)
        settle()
        assertTrue(screenText(video), screenText(video).contains("导学：如何学习心理学 | 05:00 | 正在学习"))
    }

    // ---- helpers ------------------------------------------------------------------------------

    /**
     * Stands in for the media engine where playback has to stand at a point: under Robolectric the real
     * one takes the served clip at once and ends. It takes the URL the app set, reports prepared and
     * then playing on the main looper as an engine does, records the seeks the app asks for and answers
     * [position] (ms) as the point reached.
     */
    private class FakeEngine(var position: Long) : AbstractPlayer() {
        var url: String? = null
        val seeks = mutableListOf<Long>()
        private var playing = false

        /** Replaces the engine of [activity]'s player and starts again from the URL the app set. */
        fun takeOver(activity: Activity) {
            val player = activity.findViewById<VideoView>(R.id.player)
            if (player.currentPlayState != VideoView.STATE_START_ABORT) player.release()
            player.setPlayerFactory(object : PlayerFactory<FakeEngine>() {
                override fun createPlayer(context: android.content.Context) = this@FakeEngine
            })
            // on a mobile network the player asks first, and the user goes on
            if (player.currentPlayState == VideoView.STATE_START_ABORT) {
                player.findViewById<View>(R.id.net_warning_layout).findViewById<View>(R.id.status_btn).performClick()
            } else player.start()
            settle()
        }

        override fun setDataSource(path: String?, headers: MutableMap<String, String>?) { url = path }
        override fun prepareAsync() {
            Handler(Looper.getMainLooper()).post {
                mPlayerEventListener.onPrepared()
                playing = true
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0)
            }
        }
        override fun isPlaying() = playing
        override fun seekTo(time: Long) { seeks += time }
        override fun getCurrentPosition() = position
        override fun getDuration() = 600_000L
        override fun start() { playing = true }
        override fun pause() { playing = false }
        override fun stop() { playing = false }
        override fun release() { playing = false }
        override fun initPlayer() {}
        override fun setDataSource(fd: AssetFileDescriptor?) {}
        override fun reset() {}
        override fun getBufferedPercentage() = 100
        override fun setSurface(surface: Surface?) {}
        override fun setDisplay(holder: SurfaceHolder?) {}
        override fun setVolume(v1: Float, v2: Float) {}
        override fun setLooping(isLooping: Boolean) {}
        override fun setOptions() {}
        override fun setSpeed(speed: Float) {}
        override fun getSpeed() = 1f
        override fun getTcpSpeed() = 0L
    }

    private fun tab(a: Activity, index: Int) {
        a.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        settle()
    }

    /** Clicks the first shown view with [text] under [root] that, or whose nearest parent, takes clicks. */
    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.filter { it.isShown }.firstNotNullOf {
            var v: View? = it
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v
        }.performClick()
    }

    /** The fragment of type [cls] that [a] or one of its fragments holds. */
    private fun <T> find(a: FragmentActivity, cls: Class<T>): T = find(a.supportFragmentManager, cls) ?: error("no ${cls.simpleName}")

    private fun <T> find(fm: FragmentManager, cls: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it)) cls.cast(it) else find(it.childFragmentManager, cls) }

    private fun dialogText(d: DialogFragment) = texts(d.requireDialog().window!!.decorView).joinToString(" | ")

    private fun courseDetail(id: String): CourseDetailActivity {
        val detail = launch(CourseDetailActivity::class.java, Intent().putExtra("id", id))
        idleUntil { detail.findViewById<TextView>(R.id.tv_detail_name).text.isNotEmpty() }
        settle()
        return detail
    }

    /** The player as the study tab opens it for [order]'s enrolment in the free course. */
    private fun player(order: String): ActivityController<VideoActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra("projectId", FREE)
            .putExtra("id", "${order}_$FREE").putExtra("source", "myCourse").putExtra("orderId", order)
        val video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup()
        settle()
        return video
    }

    /** Takes the free course through the app's own checkout: the course page, then pay now. */
    private fun buyFreeCourseAtCheckout() {
        val detail = courseDetail(FREE)
        click(detail, R.id.tv_buy)
        val pay = nextStarted(PayActivity::class.java)
        idleUntil { screenText(pay).contains("心理学入门公开课") }
        click(pay, R.id.tv_pay_read_tip)
        click(pay, R.id.tv_pay_now)
        idleUntil { pay.isFinishing }
        nextStarted(PaySuccessActivity::class.java)
        detail.finish()
    }

    // Set-up through the app's own API client, as its checkout does (the checkout screens are tested above).
    private val api get() = ApiRetrofit.getInstance().apiServer

    private fun body(vararg kv: Pair<String, Any>) = RequestUtil.getRequestBody(HttpParam().apply { kv.forEach { put(it.first, it.second) } })

    private fun lastRecord() = api.getLastLearnRecord(HttpParam().apply { put("projectId", FREE) }).blockingFirst().data

    /** Orders the free course and completes the order, as checkout does; answers the order id. */
    private fun enrol(): String {
        val order = api.placeOrder(body("userAddressId" to "", "projectIds" to arrayListOf(FREE))).blockingFirst().data!!
        api.getPrePayDataByZero(body("orderId" to order, "amount" to 0, "method" to 0)).blockingFirst()
        return order
    }

    /** The URL the app last gave [player] (dkplayer keeps it to itself). */
    private fun url(player: VideoView) =
        xyz.doikki.videoplayer.player.BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player) as String

    /**
     * Lets the clock run until [done], the user going on past the player's mobile-data warning. Any
     * clock step, a drawn frame's too, lets the real engine play: it takes a served clip at once.
     */
    private fun playedUntil(player: VideoView, done: () -> Boolean) = clockedUntil { goOn(player); done() }

    /** The user goes on past the player's mobile-data warning, if it shows. */
    private fun goOn(player: VideoView) {
        if (player.currentPlayState == VideoView.STATE_START_ABORT) player.findViewById<View>(R.id.net_warning_layout).findViewById<View>(R.id.status_btn).performClick()
    }

    /** As on a first start on mobile data: the player asks before it plays, and waits there. */
    private fun askBeforePlaying() {
        uni.UNIA2F2CD6.config.Common.AutoplayUnderTrafficConditions = false
    }

    /** The sound (ms) that the players have put out since this call. */
    private fun soundFromNow(): () -> Long {
        val micros = java.util.concurrent.atomic.AtomicLong()
        org.robolectric.shadows.ShadowAudioTrack.addAudioDataListener { _, data, format ->
            micros.addAndGet(data.size * 1_000_000L / (format.sampleRate * format.frameSizeInBytes))
        }
        return { micros.get() / 1000 }
    }

    private companion object {
        const val FREE = "433100000000001"
        const val PAID = "433100000000002"
        const val CLIP_MS = 5000L // the length of every lesson's media that the server serves
    }
}
