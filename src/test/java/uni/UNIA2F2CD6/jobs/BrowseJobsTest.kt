/*
 * Drives the browsing screens through Robolectric against the StubServer running in this process,
 * the way a user would. Each test launches a screen and then runs the main looper with idleUntil
 * until the server's answers are drawn. It then clicks shown texts and checks which activity the
 * app asked to start, and with which string extra. Robolectric's nextStartedActivity consumes the
 * most recent started intent. So each click is followed at once by opened or nextStarted, which
 * pops exactly the intent that click caused; intents started earlier stay below it in the queue.
 * The private helpers at the end find views by visible text, climb to a clickable ancestor, and
 * read list rows, banners, icons and red dots.
 */
package uni.UNIA2F2CD6.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uni.UNIA2F2CD6.AppTests
import uni.UNIA2F2CD6.AppTests.idleUntil
import uni.UNIA2F2CD6.AppTests.newUser
import uni.UNIA2F2CD6.AppTests.lastToast
import uni.UNIA2F2CD6.AppTests.launch
import uni.UNIA2F2CD6.AppTests.nextStarted
import uni.UNIA2F2CD6.AppTests.recreate
import uni.UNIA2F2CD6.AppTests.screenText
import uni.UNIA2F2CD6.AppTests.server
import uni.UNIA2F2CD6.AppTests.settle
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.CourseCenterActivity
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.activity.FileDisplayActivity
import uni.UNIA2F2CD6.activity.InformationDetailActivity
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.activity.SearchActivity
import uni.UNIA2F2CD6.activity.SearchResultActivity
import uni.UNIA2F2CD6.activity.SystemDetailActivity
import uni.UNIA2F2CD6.activity.SystemMessageActivity
import uni.UNIA2F2CD6.activity.TeacherDetailActivity
import uni.UNIA2F2CD6.activity.WKActivity
import uni.UNIA2F2CD6.activity.WebViewActivity
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.app.AppInit
import uni.UNIA2F2CD6.config.HjhIntentface
import uni.UNIA2F2CD6.dialog.TeacherInfoDialog

/** The home tab, the course centre, search, teachers, articles, web pages and system messages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class BrowseJobsTest {

    @Before
    fun fresh() {
        // ActivityStack.stack is a shared object, not one per activity, so it is emptied before
        // each test.
        ActivityStack.stack.clear()
        AppTests.prepare()
    }

    @Test
    fun homeTabShowsItsSectionsAndItsEntriesOpenTheirScreens() {
        AppTests.logIn()
        val main = launch(MainActivity::class.java)
        val sections = listOf("五篇文章带你认识焦虑", "心理考证", "全部课程", "心理学入门公开课", "心理课助力成长", "亲子沟通的艺术", "心理咨询师报考指南")
        // All seven titles must be shown at the same moment; while any one is missing the loop
        // keeps idling until the 30 s default timeout fails the test.
        idleUntil { screenText(main).let { home -> sections.all { it in home } } }
        val root = main.window.decorView
        // Each click is paired with opened, which pops the intent that click started; a click that
        // starts nothing would make opened read an older intent or fail with "nothing started".
        clickText(root, "心理考证"); opened(CourseCenterActivity::class.java, "projectId", "5153080510516301824")
        clickText(root, "全部课程"); opened(CourseCenterActivity::class.java, "projectId", "-1")
        clickText(root, "心理学入门公开课"); opened(CourseDetailActivity::class.java, "id", "433100000000001")
        clickText(root, "亲子沟通的艺术"); opened(CourseDetailActivity::class.java, "id", "433100000000003")
        clickText(root, "心理咨询师报考指南"); opened(InformationDetailActivity::class.java, "id", "433700000000001")
        clickText(root, "五篇文章带你认识焦虑"); opened(WebViewActivity::class.java, "url", server.baseUrl() + "static/pages/subject-1.html")
        // the banners: a course, the membership page, a teacher
        clickBanner(main, 0); opened(CourseDetailActivity::class.java, "id", "433100000000002")
        // Page 1 checks only the class, because opened compares an extra only when a key is given.
        clickBanner(main, 1); opened(WKActivity::class.java)
        clickBanner(main, 2); opened(TeacherDetailActivity::class.java, "teacherId", "433000000000101")
        main.findViewById<View>(R.id.tv_home_search).performClick(); opened(SearchActivity::class.java)
        main.findViewById<View>(R.id.iv_message).performClick(); opened(SystemMessageActivity::class.java)
    }

    @Test
    fun courseCenterBrowsesByCategoryAndItsSecondLevel() {
        // Launched directly with a category's projectId, with no log-in, the same extra the home
        // menu's "心理考证" entry sent above.
        val center = launch(CourseCenterActivity::class.java, Intent().putExtra("projectId", "5153080510516301824"))
        idleUntil { screenText(center).contains("心理咨询师进阶班") }
        val root = center.window.decorView
        // the category from the home menu comes with its second level, "全部" of it first
        assertTrue(center.findViewById<View>(R.id.recycler_second_level).isShown)
        // texts collects shown TextViews in view order, so this also checks that "全部" comes first.
        assertEquals(listOf("全部", "心理咨询师", "心理学基础"), texts(center, R.id.recycler_second_level))
        assertEquals(listOf("心理学入门公开课", "心理咨询师进阶班"), courses(center))

        // clickText searches the whole window and clicks the first match in depth-first order, so
        // it is used only for texts shown once.
        clickText(root, "心理学基础")
        idleUntil { courses(center) == listOf("心理学入门公开课") }
        // "全部" appears in both the category list and the second-level list, so clickIn limits the
        // search to the second level.
        clickIn(center, R.id.recycler_second_level, "全部")
        idleUntil { courses(center) == listOf("心理学入门公开课", "心理咨询师进阶班") }

        // the popup of the second level picks one too
        center.findViewById<View>(R.id.iv_more_course).performClick()
        // The popup must be shown before its window is read; settle(100) lets the main looper run
        // the click's work.
        settle(100)
        // A PopupWindow is not part of the activity's window, so its content is searched through
        // Robolectric's latest popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        clickText(popup, "心理咨询师")
        idleUntil { courses(center) == listOf("心理咨询师进阶班") }

        clickIn(center, R.id.recycler_classify, "家长学院")
        idleUntil { courses(center) == listOf("亲子沟通的艺术") }
        // Picking another category swaps in that category's own second level, again starting with
        // "全部".
        assertEquals(listOf("全部", "亲子沟通"), texts(center, R.id.recycler_second_level))
        clickIn(center, R.id.recycler_classify, "全部")
        // courses reads only the rows the RecyclerView has laid out, and the tall w360dp-h1600dp
        // screen from @Config lets all four fit.
        idleUntil { courses(center).size == 4 }
        // The "全部" category has no second level, so that list is hidden.
        assertFalse(center.findViewById<View>(R.id.recycler_second_level).isShown)
        clickText(root, "亲子沟通的艺术")
        opened(CourseDetailActivity::class.java, "id", "433100000000003")
    }

    @Test
    fun searchKeepsItsHistoryAndShowsCoursesAndTeachers() {
        val search = launch(SearchActivity::class.java)
        // No keyword typed yet.
        search.findViewById<View>(R.id.tv_search).performClick()
        assertNull("an empty keyword searches nothing", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        for (word in listOf("心理", "亲子")) {
            search.findViewById<TextView>(R.id.et_search).text = word
            search.findViewById<View>(R.id.tv_search).performClick()
        }
        // opened pops the most recent intent, the "亲子" search.
        opened(SearchResultActivity::class.java, "keyWord", "亲子")
        // nextStarted then pops the one before it, so this result screen is for "心理". recreate
        // checks that the keyword survives a rebuild from saved state.
        val result = recreate(nextStarted(SearchResultActivity::class.java)) // as after a rotation
        val root = result.window.decorView
        // Both must show: the "心理" courses and the empty-result note.
        idleUntil { findText(root, "心理咨询师进阶班") != null && findText(root, "搜索结果为空") != null }
        // "心理" matches the first two course names but not "亲子沟通的艺术".
        assertTrue(findText(root, "心理学入门公开课") != null && findText(root, "亲子沟通的艺术") == null)
        // a new keyword on the result screen: no course has it, a teacher does
        result.findViewById<TextView>(R.id.et_search).text = "王静"
        result.findViewById<View>(R.id.tv_search).performClick()
        // Tab 1 holds the teachers; the wait below also requires the old course to be gone, which
        // shows that the new search replaced the old results.
        result.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idleUntil { findText(root, "王静") != null && findText(root, "心理学入门公开课") == null }
        clickText(root, "王静")
        opened(TeacherDetailActivity::class.java, "teacherId", "433000000000101")

        // the history is kept for the next search screen, newest first; deleting one keeps the order
        val again = launch(SearchActivity::class.java)
        settle(100)
        // "王静" was searched last, so it heads the history that a fresh search screen reads back.
        assertEquals(listOf("王静", "亲子", "心理"), texts(again, R.id.recycler_history))
        (findText(again.window.decorView, "亲子")!!.parent as View).findViewById<View>(R.id.iv_delete_search).performClick()
        settle(100)
        assertEquals(listOf("王静", "心理"), texts(again, R.id.recycler_history))
        // Tapping a history entry searches it again.
        clickText(again.window.decorView, "心理")
        opened(SearchResultActivity::class.java, "keyWord", "心理")
    }

    @Test
    fun teacherPageShowsTheTeachersCoursesAndTheConsultantCardOpens() {
        val teacher = launch(TeacherDetailActivity::class.java, Intent().putExtra("teacherId", "433000000000102"))
        // The teacher's course list arrives after the profile, so the wait is on a course name.
        idleUntil { screenText(teacher).contains("亲子沟通的艺术") }
        assertTrue(screenText(teacher).contains("陈晨"))
        assertTrue(screenText(teacher).contains("心理咨询师进阶班"))
        clickText(teacher.window.decorView, "心理咨询师进阶班")
        opened(CourseDetailActivity::class.java, "id", "433100000000002")

        // the consultant's card (TeacherInfoDialog) from a course's page
        AppTests.logIn()
        val course = launch(CourseDetailActivity::class.java, Intent().putExtra("id", "433100000000002"))
        // Clicking before the consult button has a listener would do nothing, so the wait is for
        // the listener to be set.
        idleUntil { course.findViewById<View>(R.id.tv_consult).hasOnClickListeners() }
        course.findViewById<View>(R.id.tv_consult).performClick()
        settle(200)
        // single() fails if the card was not added or was added twice.
        val card = course.supportFragmentManager.fragments.filterIsInstance<TeacherInfoDialog>().single()
        // The dialog has its own window, so its texts are read from the dialog's decorView rather
        // than the activity's.
        assertTrue(AppTests.texts(card.requireDialog().window!!.decorView).contains("学习顾问小周"))
    }

    @Test
    fun informationArticleShowsItsAttachmentsWhichOpen() {
        // Storage access is granted beforehand, so the screens find both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val article = launch(InformationDetailActivity::class.java, Intent().putExtra("id", "433700000000001"))
        idleUntil { screenText(article).contains("报考指南.pdf") }
        assertTrue(screenText(article).contains("心理咨询师报考指南"))
        assertTrue(screenText(article).contains("报考条件、考试科目与备考建议一文说清。"))
        clickText(article.window.decorView, "报考指南.pdf")
        val file = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FileDisplayActivity::class.java.name, file.component?.className)
        // The attachment's URL is built on the server's base URL.
        assertEquals(server.baseUrl() + "static/docs/info-guide.pdf", file.getStringExtra("fileUrl"))
        // the reader screen downloads the file, and the X5 reader stand-in shows its name and size
        AppInit.initSDKs()
        AppTests.bindDownloadService()
        val reader = launch(FileDisplayActivity::class.java, file)
        // The expected text is the file name, a newline, then the size that Formatter gives for
        // the server's own bytes of that file.
        val shown = "报考指南.pdf\n" + Formatter.formatFileSize(reader, server.file(file.getStringExtra("fileUrl")).size.toLong())
        // The download and reader run on the main looper's clock, which clockedUntil moves on 10
        // ms a step.
        AppTests.clockedUntil { AppTests.texts(reader.findViewById(R.id.rl_tbsView)) == listOf(shown) }
    }

    @Test
    fun webPageLoadsItsUrlWithTheUsersCookieAndAMissingUrlClosesIt() {
        AppTests.logIn()
        val url = server.baseUrl() + "static/pages/subject-1.html"
        val page = launch(WebViewActivity::class.java, Intent().putExtra(WebViewActivity.URL_KEY, url))
        val web = page.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // After logIn, the user's token is set as a cookie for the page's URL.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token="))
        assertTrue(page.findViewById<View>(R.id.title_bar).isShown)
        // the page pays through the app's bridge (Alipay answers unpaid); a page that a link led elsewhere can't
        val bridge = shadowOf(web).getJavascriptInterface("android") as HjhIntentface
        // Called from the test thread as JS would call it; aliPay posts to the main thread, and
        // the page's origin matches the start URL, so the payment runs and its result comes back
        // as a javascript:aliPayResult( call.
        bridge.aliPay("order")
        idleUntil { shadowOf(web).lastLoadedUrl.startsWith("javascript:aliPayResult(") }
        // Acts as a link to another host; afterwards the WebView's current URL is on that host.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://other.example/page.html")
        // isStartOrigin now fails, so this call is dropped and no result script is loaded after
        // the other page.
        bridge.aliPay("order")
        settle()
        assertEquals("http://other.example/page.html", shadowOf(web).lastLoadedUrl)

        val empty = launch(WebViewActivity::class.java, Intent().putExtra("hideTitleBar", true))
        // Without a URL extra the screen finishes itself at once.
        assertTrue("no URL: nothing to show", empty.isFinishing)
    }

    @Test
    fun systemMessagesListOneAndMarkAllReadWithTheHomeBadge() {
        // A new user is used so that all of its messages start unread.
        newUser()
        val main = launch(MainActivity::class.java)
        idleUntil { icon(main) == R.drawable.icon_unread }
        main.findViewById<View>(R.id.iv_message).performClick()
        val list = nextStarted(SystemMessageActivity::class.java)
        idleUntil { screenText(list).contains("系统将于本周日凌晨维护。") }
        assertTrue(screenText(list).contains("欢迎加入"))
        // One red dot for each of the three unread messages.
        assertEquals(3, dots(list))
        clickText(list.window.decorView, "课程安排确认")
        val detail = nextStarted(SystemDetailActivity::class.java)
        idleUntil { screenText(detail).contains("进阶班将于下月开课，请确认已知晓开课安排。") }
        detail.findViewById<View>(R.id.tv_confirm_message).performClick()
        idleUntil { detail.isFinishing }
        // The confirm answer is reported by a toast once the detail screen closes.
        assertEquals("确认成功", lastToast())

        clickText(list.window.decorView, "全部已读")
        idleUntil { dots(list) == 0 }
        val back = launch(MainActivity::class.java)
        // A newly launched home screen asks again and shows the read icon.
        idleUntil { icon(back) == R.drawable.icon_my_message }
    }

    // ---- helpers ----

    private fun opened(cls: Class<out Activity>, key: String? = null, value: String? = null) {
        // Pops the most recent started intent and fails if there is none; only a string extra is
        // compared, and a null value expects the extra to be absent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("nothing started")
        assertEquals(cls.name, intent.component?.className)
        if (key != null) assertEquals(value, intent.getStringExtra(key))
    }

    private fun findText(root: View, text: String): TextView? {
        // EditTexts are skipped so typed keywords never match, and hidden views never match; the
        // first match in depth-first order wins.
        if (root is TextView && root !is EditText && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks what shows [text]: the view itself or its nearest ancestor that listens for clicks. */
    private fun clickText(root: View, text: String) {
        var v: View? = findText(root, text) ?: error("\"$text\" is not shown")
        // Climbs to the nearest ancestor with a click listener; if there is none, v ends as null
        // and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun clickIn(a: Activity, id: Int, text: String) = clickText(a.findViewById(id), text)

    private fun texts(a: Activity, id: Int) = AppTests.texts(a.findViewById(id))

    /**
     * Counts laid-out rows only, and mapNotNull drops children without a course name view.
     */
    private fun courses(a: Activity): List<String> =
        a.findViewById<RecyclerView>(R.id.recycler_course_list).let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_course_name)?.text?.toString() }
        }

    /** Taps the home banner's page [real] (0-based), as a user would after swiping to it. */
    private fun clickBanner(main: Activity, real: Int) {
        // first() takes the first Banner found under the window.
        val banner = all(main.window.decorView).filterIsInstance<Banner<*, *>>().first()
        // In loop mode the banner's adapter has an extra page before the first real one, so real
        // page 0 is item 1; false skips the scroll animation.
        banner.setCurrentItem(real + 1, false)
        settle(100)
        // Each banner page is tagged with its real position, so the page matching [real] is the
        // one clicked.
        all(banner).first { it.getTag(com.youth.banner.R.id.banner_pos_key) == real }.performClick()
    }

    /**
     * Lists v and every view below it depth-first, hidden ones included.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun icon(main: Activity) =
        shadowOf(main.findViewById<ImageView>(R.id.iv_message).drawable).createdFromResId

    /**
     * Only shown red dots count, so a read message's hidden dot is left out.
     */
    private fun dots(a: Activity) = all(a.findViewById(R.id.recycler_message)).count { it.id == R.id.tv_red_dot && it.isShown }
}
