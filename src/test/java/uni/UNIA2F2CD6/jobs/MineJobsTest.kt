/*
 * Drives the "me" tab of MainActivity and the screens it reaches under Robolectric, acting as a
 * user through the AppTests helpers and checking toasts, screen text and what `server` stored.
 * Before each test the activity stack is cleared and the user is logged out; a test then logs in
 * or creates a fresh user. Data the screens need (orders, identity, study records, favourites) is
 * seeded by calling the app's own ApiServer through call and body. Screen changes are read from
 * the shadow application's started-activity queue, which clearStarted drains and opens consumes.
 * pick answers the image picker's result request with file paths.
 */
package uni.UNIA2F2CD6.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.imageselector.utils.ImageSelector
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import uni.UNIA2F2CD6.AppTests
import uni.UNIA2F2CD6.AppTests.idleUntil
import uni.UNIA2F2CD6.AppTests.newUser
import uni.UNIA2F2CD6.AppTests.type
import uni.UNIA2F2CD6.AppTests.click
import uni.UNIA2F2CD6.AppTests.lastToast
import uni.UNIA2F2CD6.AppTests.launch
import uni.UNIA2F2CD6.AppTests.nextStarted
import uni.UNIA2F2CD6.AppTests.recreate
import uni.UNIA2F2CD6.AppTests.screenText
import uni.UNIA2F2CD6.AppTests.server
import uni.UNIA2F2CD6.AppTests.settle
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.activity.ECertificateActivity
import uni.UNIA2F2CD6.activity.FeedBackActivity
import uni.UNIA2F2CD6.activity.GraduationCertificateActivity
import uni.UNIA2F2CD6.activity.HeadMasterActivity
import uni.UNIA2F2CD6.activity.IDVerifySuccessActivity
import uni.UNIA2F2CD6.activity.IdentityInfoActivity
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.activity.MyCollectionActivity
import uni.UNIA2F2CD6.activity.MyTraceActivity
import uni.UNIA2F2CD6.activity.OrderListActivity
import uni.UNIA2F2CD6.activity.PassportActivity
import uni.UNIA2F2CD6.activity.PersonalInfoActivity
import uni.UNIA2F2CD6.activity.SettingsActivity
import uni.UNIA2F2CD6.activity.SplashActivity
import uni.UNIA2F2CD6.activity.SystemMessageActivity
import uni.UNIA2F2CD6.activity.TeacherDetailActivity
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.dialog.LoadingDialog
import uni.UNIA2F2CD6.dialog.SexDialog
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.ApiServer
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import java.io.File

/** The mine tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class MineJobsTest {
    /**
     * A getter, so every use reads the current application; shadowOf(app) is where started
     * activities and granted permissions are read and set.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so no session or open screen carries over from an earlier test.
     */
    @Before
    fun loggedOut() {
        ActivityStack.stack.clear()
        UserManager.manager.logout()
        AppTests.prepare()
    }

    @Test
    fun mineTabShowsTheUserAndOpensItsEntries() {
        // The first tap on an entry while logged out must lead to LoginActivity; the tab is
        // checked again on a MainActivity launched after logging in.
        val main = launch(MainActivity::class.java)
        click(main, R.id.tv_nav_me)
        settle()
        opens(main, R.id.me_order, LoginActivity::class.java)
        AppTests.logIn()
        val again = launch(MainActivity::class.java)
        click(again, R.id.tv_nav_me)
        settle()
        assertTrue(screenText(again).contains("学员小明"))
        // Drains the intents queued so far. Each loop click then queues one start that the
        // assertion pops, keeping the queue in step; a click that starts nothing makes
        // nextStartedActivity null and the !! throws.
        clearStarted()
        for ((id, cls) in listOf(R.id.tv_edit to PersonalInfoActivity::class.java, R.id.iv_my_setting to SettingsActivity::class.java,
            R.id.me_order to OrderListActivity::class.java, R.id.me_collect to MyCollectionActivity::class.java,
            R.id.me_trace to MyTraceActivity::class.java, R.id.me_graduation_certificate to GraduationCertificateActivity::class.java,
            R.id.me_class_teacher to HeadMasterActivity::class.java, R.id.me_feedback to FeedBackActivity::class.java,
            R.id.iv_my_message to SystemMessageActivity::class.java)) {
            click(again, id)
            assertEquals(cls.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // Contact service opens a dialog, not a screen, so it is checked through dialogText after
        // settling.
        click(again, R.id.me_contact_service)
        settle(100)
        assertTrue(dialogText().contains("联系客服"))
    }

    @Test
    fun profileSavesAvatarNicknameAndSexAndShowsThemAgain() {
        // The default nickname is "学员" plus the last four digits of the phone, e.g. a phone ending
        // 1234 shows "学员1234", with sex 保密.
        val phone = newUser()
        val main = launch(MainActivity::class.java)
        click(main, R.id.tv_nav_me)
        settle()
        val info = opens(main, R.id.tv_edit, PersonalInfoActivity::class.java)
        settle()
        assertTrue(screenText(info), screenText(info).contains("学员${phone.takeLast(4)} | 性别 | 保密"))
        click(info, R.id.rl_head)
        // The head row opens a chooser dialog first, hence pick with chooser set.
        val avatar = image("avatar.png")
        pick(info, true, avatar)
        click(info, R.id.ll_sex)
        dialogClick(info, R.id.tv_sex_female)
        type(info, R.id.et_username, "新昵称")
        click(info, R.id.tv_save_info)
        // Saving finishes the screen asynchronously; the toast is read only after it is finishing.
        idleUntil { info.isFinishing }
        assertEquals("保存成功", lastToast())

        // The first info screen has finished, so a new one is opened from main to show what was
        // saved.
        val shown = opens(main, R.id.tv_edit, PersonalInfoActivity::class.java)
        settle()
        assertTrue(screenText(shown), screenText(shown).contains("新昵称 | 性别 | 女"))
        // The uploaded avatar must be stored byte for byte at the path now held as the user's
        // avatar.
        assertArrayEquals(avatar.readBytes(), server.file(UserManager.manager.userInfo.avatar))
        click(shown, R.id.ll_sex)
        val rebuilt = recreate(shown) // as after a rotation, with the dialog open
        settle()
        // The SexDialog must be the single such fragment after the rebuild and still show the
        // saved choice, female, as selected.
        val sex = rebuilt.supportFragmentManager.fragments.filterIsInstance<SexDialog>().single()
        assertTrue(sex.requireDialog().findViewById<View>(R.id.tv_sex_female).isSelected)
    }

    @Test
    fun idCardVerificationThenTheVerifiedIdentityIsShown() {
        newUser()
        val info = launch(PersonalInfoActivity::class.java)
        settle()
        assertTrue(screenText(info).contains("去认证"))
        val form = identityForm(info)
        // The identity form picks its pictures directly, without a chooser dialog, after read
        // permission is granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        type(form, R.id.et_real_name, "张三")
        type(form, R.id.et_id_card, "11010519491231002X")
        click(form, R.id.iv_idcard_front)
        pick(form, false, image("front.png"))
        // Picking the front picture shows the LoadingDialog while it is processed; the fields are
        // read only once it is gone.
        idleUntil { !loadingShown() }
        // the stand-in recognises nothing on the front, so what was typed stays
        assertEquals(listOf("张三", "11010519491231002X"), listOf(R.id.et_real_name, R.id.et_id_card).map { form.findViewById<TextView>(it).text.toString() })
        click(form, R.id.iv_idcard_background)
        pick(form, false, image("back.png"))
        click(form, R.id.tv_submit_idcard)
        idleUntil { form.isFinishing }
        assertEquals("提交成功", lastToast())
        // After the form finishes, the info screen must show 已认证 without being relaunched.
        settle()
        assertTrue(screenText(info).contains("已认证"))
        // Once verified, the identity row opens IDVerifySuccessActivity instead of the form.
        val shown = screenText(opens(info, R.id.ll_personal_info, IDVerifySuccessActivity::class.java).also { settle() })
        assertTrue(shown, shown.contains("张三") && shown.contains("11010519491231002X"))
    }

    @Test
    fun passportVerificationOpensThePassportScreen() {
        newUser()
        val info = launch(PersonalInfoActivity::class.java)
        settle()
        val form = identityForm(info)
        // Tab 1 of the identity form is the passport form.
        form.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle(100)
        click(form, R.id.iv_passport)
        pick(form, false, image("passport.png"))
        type(form, R.id.et_passport_realname, "李四")
        type(form, R.id.et_passport, "E1234")
        // The five-character number is rejected with a toast; the nine-character one below is
        // accepted.
        click(form, R.id.tv_submit_passport)
        assertEquals("护照号码格式错误", lastToast())
        type(form, R.id.et_passport, "E12345678")
        click(form, R.id.tv_submit_passport)
        idleUntil { form.isFinishing }
        settle()
        // After passport verification the same identity row opens PassportActivity.
        val shown = screenText(opens(info, R.id.ll_personal_info, PassportActivity::class.java).also { settle() })
        assertTrue(shown, shown.contains("李四") && shown.contains("E12345678"))
    }

    @Test
    fun idCardFormCatchesMissingPicturesAndABadNumber() {
        newUser()
        val form = identityForm(launch(PersonalInfoActivity::class.java).also { settle() })
        type(form, R.id.et_real_name, "张三")
        type(form, R.id.et_id_card, "11010519491231002X")
        // With name and number filled but no pictures, the missing front picture is reported
        // first.
        click(form, R.id.tv_submit_idcard)
        assertEquals("请上传身份证正面", lastToast())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        for ((view, file) in listOf(R.id.iv_idcard_front to "front.png", R.id.iv_idcard_background to "back.png")) {
            click(form, view)
            pick(form, false, image(file))
        }
        type(form, R.id.et_real_name, "张三")
        // The pictures are now in place, so only the eight-digit number is left to be rejected,
        // and the form stays open.
        type(form, R.id.et_id_card, "12345678")
        click(form, R.id.tv_submit_idcard)
        assertEquals("身份证号有误，请重新输入", lastToast())
        assertFalse(form.isFinishing)
    }

    @Test
    fun headTeachersAreListedAndAQrImageIsSaved() {
        newUser()
        // Enrolling in the free course gives the user a head teacher, listed with the course name.
        enrol(FREE_COURSE)
        val list = launch(HeadMasterActivity::class.java)
        settle()
        assertTrue(screenText(list), screenText(list).contains("班主任姓名：李老师 | 心理学入门公开课"))
        // Saving the QR image needs write permission; exactly one insert into the external images
        // MediaStore table must follow.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(list, R.id.tv_headmaster_save)
        idleUntil { lastToast() == "保存成功！" }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).getInsertStatements().single().uri)
    }

    @Test
    fun favouritesAndBrowsingHistoryListWhatTheUserKeptAndSaw() {
        newUser()
        // Seeds a favourite (status 1) of the free course and a browsing record of the paid course
        // through the API.
        call { projectCollect(body("projectId" to FREE_COURSE, "status" to 1)) }
        call { browsingHistory(body("courseId" to PAID_COURSE, "coverUrl" to "", "courseName" to "心理咨询师进阶班", "description" to "")) }
        launch(TeacherDetailActivity::class.java, Intent().putExtra("teacherId", TEACHER)) // the teacher's page logs the visit
        val kept = launch(MyCollectionActivity::class.java)
        settle()
        assertTrue(screenText(kept), screenText(kept).contains("心理学入门公开课"))
        clearStarted()
        // Tapping the course name starts the course screen asynchronously, with the project id in
        // the "id" extra.
        clickRow(kept, R.id.tv_course_name)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(FREE_COURSE, shadowOf(app).nextStartedActivity.getStringExtra("id"))
        // Tapping the status unfavourites; a newly launched list then shows the empty state.
        click(kept, R.id.tv_collect_status)
        idleUntil { lastToast() == "取消收藏" }
        assertTrue(screenText(launch(MyCollectionActivity::class.java).also { settle() }).contains("暂无收藏"))

        val seen = launch(MyTraceActivity::class.java)
        settle()
        assertTrue(screenText(seen), screenText(seen).contains("心理咨询师进阶班"))
        clearStarted()
        clickRow(seen, R.id.tv_trace_course_name)
        assertEquals(CourseDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Tab 1 of the history lists the teachers visited, here the one logged by
        // TeacherDetailActivity above.
        seen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle()
        clickRow(seen, R.id.tv_trace_teacher_name)
        val teacher = shadowOf(app).nextStartedActivity
        assertEquals(TeacherDetailActivity::class.java.name to TEACHER, teacher.component!!.className to teacher.getStringExtra("teacherId"))
        // The API returns the teacher's headUrl as an absolute URL under the server's base URL;
        // single() also requires exactly one teacher entry.
        assertEquals(server.baseUrl() + "static/avatar/teacher-101.png", call { getTraceTeacherList(HttpParam()) }.data!!.list.single().headUrl)
    }

    @Test
    fun certificateIsAppliedForThenViewedSavedAndShared() {
        launch(SplashActivity::class.java) // the start, which sets up the sharing SDK
        newUser()
        // Enrolment, verified identity and finished lessons are the two preconditions the next
        // test checks for one at a time.
        val order = enrol(FREE_COURSE)
        verifyIdentity()
        finishLessons(order)
        val certs = launch(GraduationCertificateActivity::class.java)
        settle()
        // Tab 1 lists certificates that can be applied for; tab 0 lists those already obtained,
        // where the applied one then appears.
        certs.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle()
        assertTrue(screenText(certs), screenText(certs).contains("心理学入门结业证书"))
        click(certs, R.id.tv_see_graduation)
        idleUntil { lastToast() == "申请成功，请在已获取列表中查看" }
        certs.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        settle()
        clearStarted()
        clickRow(certs, R.id.tv_graduation_name)
        val cert = nextStarted(ECertificateActivity::class.java)
        // The certificate screen receives its picture as a "url" extra that the server can serve.
        assertTrue(server.file(cert.intent.getStringExtra("url")!!) != null)
        click(cert, R.id.tv_save_gallery)
        idleUntil { lastToast() == "保存成功！" }
        // Sharing to a friend without WeChat ends in a toast, and no LoadingDialog may stay shown.
        click(cert, R.id.tv_share_friend)
        idleUntil { lastToast() == "未安装微信" }
        assertFalse(loadingShown())
    }

    @Test
    fun certificateNeedsAVerifiedIdentityAndFinishedLessons() {
        newUser()
        enrol(FREE_COURSE)
        val certs = launch(GraduationCertificateActivity::class.java)
        settle()
        certs.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle()
        click(certs, R.id.tv_see_graduation)
        settle()
        assertTrue(dialogText().contains("请完善身份信息"))
        // The rebuilt screen does not keep the selected tab, so tab 1 is selected again before the
        // next try.
        val again = recreate(certs) // as after a rotation, with the dialog open
        again.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle()
        // Identity is verified through the API, so the second refusal must now be about the
        // unfinished lessons.
        verifyIdentity()
        click(again, R.id.tv_see_graduation)
        settle()
        assertTrue(dialogText().contains("您还未完成课程的学习无法进行证书申请"))
    }

    @Test
    fun aFailedCertificateDownloadTakesTheLoadingDialogDown() {
        AppTests.logIn()
        // The url points at a file the server does not have, so the download behind sharing fails.
        val cert = launch(ECertificateActivity::class.java, Intent().putExtra("url", server.baseUrl() + "static/upload/0/none.png"))
        click(cert, R.id.tv_share_circle)
        idleUntil { lastToast() == "分享失败" }
        settle(100)
        assertFalse(loadingShown())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the grid's thumbnails decode the pictures as the start draws them
    fun feedbackWithTypeTextContactAndPicturesIsUploaded() {
        AppTests.logIn()
        val form = launch(FeedBackActivity::class.java)
        // The nanoTime suffix makes the text unique, so single() below finds this test's entry
        // among all stored feedback.
        val text = "播放页卡顿 " + System.nanoTime()
        // This type is stored by the server as feedbackType 2.
        click(form, R.id.tv_content_feedback)
        type(form, R.id.et_input_feedback, text)
        type(form, R.id.et_input_contact, "13900001111")
        val pictures = listOf(image("f1.png"), image("f2.png"))
        addPictures(form, pictures)
        // Two picked pictures plus the trailing add cell make three grid children.
        assertEquals(3, form.findViewById<RecyclerView>(R.id.recycler_image).childCount) // two pictures and "add"
        click(form, R.id.tv_submit)
        idleUntil { form.isFinishing }
        assertEquals("反馈成功！", lastToast())
        val saved = server.feedback().map { it.asJsonObject }.single { it["feedbackMsg"].asString == text }
        assertEquals(2, saved["feedbackType"].asInt)
        assertEquals("13900001111", saved["userPhone"].asString)
        // The stored pictureUrl joins the uploaded paths with commas, in the order the files were
        // picked.
        val urls = saved["pictureUrl"].asString.split(",")
        assertEquals(pictures.map { it.readBytes().toList() }, urls.map { server.file(it)!!.toList() })
    }

    @Test
    fun feedbackCatchesAnEmptyTextAndKeepsAtMostSixPictures() {
        AppTests.logIn()
        val form = launch(FeedBackActivity::class.java)
        // An empty submit is refused locally: the server's feedback count must stay unchanged.
        val before = server.feedback().size()
        click(form, R.id.tv_submit)
        assertEquals("请输入反馈内容！", lastToast())
        settle(100)
        assertEquals(before, server.feedback().size())
        // Eight pictures are offered over two picks; the grid keeps six.
        addPictures(form, (1..4).map { image("a$it.png") })
        addPictures(form, (1..4).map { image("b$it.png") })
        // six pictures and no "add" cell left
        assertEquals(6, form.findViewById<RecyclerView>(R.id.recycler_image).adapter!!.itemCount)
    }

    @Test
    fun versionCheckShowsNoDialogWhenCurrentAndDownloadsANewerOne() {
        launch(MainActivity::class.java)
        settle()
        // Without a newer version on the server, no dialog containing btn_update may appear.
        assertFalse(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btn_update) != null })
        // The finally block turns the version off again, so later tests launch MainActivity
        // without an update dialog.
        server.enableVersion("1.7.0")
        try {
            val main = launch(MainActivity::class.java)
            idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_update) != null }
            val update = ShadowDialog.getLatestDialog()
            val shown = AppTests.texts(update.window!!.decorView).joinToString(" | ")
            assertTrue(shown, shown.contains("发现新版本 | v1.7.0"))
            val width = update.window!!.decorView.width
            // The dialog must span at least three quarters of the display by integer division,
            // e.g. a display 1080 px wide needs 810 px.
            assertTrue("$width px wide", width >= main.resources.displayMetrics.widthPixels * 3 / 4)
            update.findViewById<View>(R.id.btn_update).performClick()
            assertEquals("正在后台下载新版本…", lastToast())
            // After the download, an ACTION_VIEW intent with the APK MIME type is started, and the
            // cached file must match the server's APK bytes.
            idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val install = shadowOf(app).nextStartedActivity
            assertEquals("application/vnd.android.package-archive", install.type)
            assertArrayEquals(server.file("static/app/app-1.7.0.apk"), File(main.externalCacheDir, "hejihua.apk").readBytes())
        } finally {
            server.enableVersion("1.7.0", false)
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Taps the list row that holds [id]. */
    private fun clickRow(a: Activity, id: Int) {
        // Starts from the first view with [id] and climbs to the direct child of the RecyclerView,
        // so it taps the first row holding that id; with no RecyclerView above it, the climb
        // reaches a non-View parent and the cast fails.
        var row = a.findViewById<View>(id)
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    private fun clearStarted() {
        // Pops queued start intents until none is left; the loop body is empty.
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** Clicks [id] on [a] and launches the screen that this starts, which must be [cls]. */
    private fun <T : Activity> opens(a: Activity, id: Int, cls: Class<T>): T {
        // Draining first ensures nextStarted sees the start caused by this click, not an earlier
        // one.
        clearStarted()
        click(a, id)
        return nextStarted(cls)
    }

    /** An image file in the app's cache dir, as the image picker hands it over. */
    private fun image(name: String) = File(app.cacheDir, name).apply { writeBytes("picture $name ${System.nanoTime()}".toByteArray()) }

    /** Chooses the gallery in the open dialog (if [chooser]), and answers the picker with [files]. */
    private fun pick(a: FragmentActivity, chooser: Boolean, vararg files: File) {
        // The chooser's gallery entry must be tapped before the picker request exists.
        if (chooser) dialogClick(a, R.id.tv_choose_gallery)
        // Pops the pending startActivityForResult request; receiveResult then hands that request's
        // intent back with RESULT_OK and the paths under ImageSelector.SELECT_RESULT.
        val request = shadowOf(a).nextStartedActivityForResult
        val paths = ArrayList(files.map { it.path })
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths))
        settle()
    }

    private fun addPictures(form: FeedBackActivity, files: List<File>) {
        val grid = form.findViewById<RecyclerView>(R.id.recycler_image)
        // The last grid child is the add cell, which opens the gallery chooser, hence pick with
        // chooser set.
        grid.getChildAt(grid.childCount - 1).performClick()
        pick(form, true, *files.toTypedArray())
    }

    /** Taps [id] in the dialog that [a] shows last (the app's dialogs lose their tags). */
    private fun dialogClick(a: FragmentActivity, id: Int) {
        // Settles before the lookup so the dialog fragment is attached, and after the click so its
        // effects have run.
        settle(50)
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(id).performClick()
        settle(50)
    }

    /** From the personal info screen, the identity row opens the verification form. */
    private fun identityForm(info: PersonalInfoActivity) =
        opens(info, R.id.ll_personal_info, IdentityInfoActivity::class.java).also { settle() }

    /**
     * Joins the latest dialog's texts with " | ", the separator the assertions on it expect.
     */
    private fun dialogText() = AppTests.texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString(" | ")

    /**
     * Only a LoadingDialog still showing counts.
     */
    private fun loadingShown() = ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing }

    // Set-up through the app's own API service, as other screens of the app would do it.

    private fun <T> call(request: ApiServer.() -> Observable<T>): T =
        ApiRetrofit.getInstance().apiServer.request().blockingFirst()

    /**
     * Builds an HttpParam from the pairs in order and turns it into a request body with
     * RequestUtil.
     */
    private fun body(vararg kv: Pair<String, Any>) = RequestUtil.getRequestBody(HttpParam().apply { kv.forEach { put(it.first, it.second) } })

    /** Takes the free course (a zero-price order) and returns the order id. */
    private fun enrol(projectId: String): String {
        // The order id comes back as data; the !! throws if the server sends none. The zero-amount
        // prepay call settles the order.
        val order = call { placeOrder(body("userAddressId" to "", "projectIds" to arrayListOf(projectId))) }.data!!
        call { getPrePayDataByZero(body("orderId" to order, "amount" to 0, "method" to 0)) }
        return order
    }

    /**
     * The picture fields are short strings rather than uploaded files.
     */
    private fun verifyIdentity() = call {
        submitIdentityInfo(body("fullName" to "张三", "cardId" to "11010519491231002X", "front" to "f", "back" to "b", "cardType" to 0))
    }

    private fun finishLessons(order: String) {
        // Posts one study record for each of three catalog entries of the free course's course;
        // test certificateIsAppliedFor relies on these to count the lessons as finished.
        for ((lesson, length) in listOf("433300000000111" to 300, "433300000000112" to 600, "433300000000113" to 720)) {
            call { postStudyRecord(body("orderId" to order, "projectId" to FREE_COURSE, "courseId" to "433200000000011",
                "courseCatalogId" to lesson, "resourceType" to 0, "duration" to length)) }
        }
    }

    /**
     * Ids shared by the tests and helpers; the names of the first two are the ones the assertions
     * show.
     */
    companion object {
        const val FREE_COURSE = "433100000000001"
        const val PAID_COURSE = "433100000000002"
        const val TEACHER = "433000000000101"
    }
}
