/*
 * Checks the membership square ("万课") and its landing pages against the in-process server. A user
 * becomes a member through a paid order for the pass, then sees the square as a tab of
 * MainActivity. A non-member is sent to WKActivity, from which parts, checkout and the agreement
 * open. A logged-out user is sent to login. Each test starts logged out with an empty activity
 * stack and registers a fresh user with newUser where it needs one. It then drives screens by
 * clicking shown texts and waits on the main looper for the server's answers.
 */
package uni.UNIA2F2CD6.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.activity.PayActivity
import uni.UNIA2F2CD6.activity.WKActivity
import uni.UNIA2F2CD6.activity.WKPartDesActivity
import uni.UNIA2F2CD6.activity.WKVipAgreementActivity
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.fragment.WKFragment
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.WKEntity
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import java.time.Duration

/** The membership ("万课") square for a member, and its landing pages for a non-member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class MembershipJobsTest {

    @Before
    fun fresh() {
        ActivityStack.stack.clear()
        // Logging out keeps the previous test's user from carrying over into this one.
        UserManager.manager.logout()
        AppTests.prepare()
    }

    @Test
    fun memberSquareTabShowsPartsAndCoursesOnToACourse() {
        newUser()
        // a paid order for the membership pass makes the user a member
        val order = ApiRetrofit.getInstance().apiServer.placeOrder(RequestUtil.getRequestBody(HttpParam().apply {
            put("userAddressId", "")
            put("projectIds", arrayListOf(PASS))
        })).blockingFirst().data!!
        // markPaid returns true once the server knows the order and marks it paid, which makes the
        // user a member.
        assertTrue(server.markPaid(order))

        val main = launch(MainActivity::class.java)
        settle()
        // Intents started while MainActivity loaded are dropped, so the null check below sees only
        // what the square tab starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        main.findViewById<View>(R.id.tv_nav_square).performClick()
        // The part "关系与困惑" and its course show together once the square's data has arrived.
        idleUntil { screenText(main).let { it.contains("关系与困惑") && it.contains("亲子沟通的艺术") } }
        assertEquals("a member stays on the tab", null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse("a main tab has no back arrow", main.findViewById<View>(R.id.title).findViewById<View>(R.id.iv_back).isShown)
        click(main, "咨询演示")
        // Picking another part replaces the course list; the wait requires the first part's course
        // to be gone.
        idleUntil { screenText(main).contains("心理咨询行业峰会回放") && !screenText(main).contains("亲子沟通的艺术") }
        click(main, "心理咨询行业峰会回放")
        val course = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, course.component?.className)
        assertEquals("433100000000005", course.getStringExtra("id"))
        // a part with no courses yet shows just its empty note
        click(main, "情绪管理")
        // The first part's course must also be gone, so the empty note belongs to this part.
        idleUntil { screenText(main).contains("暂无课程") && !screenText(main).contains("心理咨询行业峰会回放") }
        // rebuilt after a rotation, the screen comes back with its tabs
        assertTrue(screenText(recreate(main)).contains("万课"))
    }

    @Test
    fun pullingTheSquareBeforeItsPartsArriveLoadsThemAll() {
        newUser()
        // The ActivityController is kept here, because newIntent is called on it below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // While this block holds the server's monitor, the server holds its answers, so the pull
        // starts before the square's parts arrive.
        synchronized(server) { // the server holds its answers until the pull
            main.newIntent(Intent().putExtra("index", 2)) // as the landing page opens the square for a new member
            settle(100)
            // single() fails unless exactly one WKFragment is attached.
            val square = main.get().supportFragmentManager.fragments.single { it is WKFragment }
            square.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
            // Moving the clock a second runs the refresh; its requests then wait for the lock to
            // be released.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Both parts must show once the held answers come in, so the pull has loaded them all.
        idleUntil { screenText(main.get()).let { it.contains("关系与困惑") && it.contains("情绪管理") } }
    }

    @Test
    fun nonMemberSeesTheLandingPageAPartWithItsLessonsAndTheAgreement() {
        newUser()
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.tv_nav_square).performClick()
        // peekNextStartedActivity does not consume the intent, so nextStarted can still check and
        // launch it.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val wk = nextStarted(WKActivity::class.java)
        val list = wk.findViewById<RecyclerView>(R.id.wk_list)
        // The adapter is set only after the page's data arrives.
        idleUntil { list.adapter != null }
        // the page is pictures: the banners (the second one for non-members), the parts, the offer
        val rows = (list.adapter as com.chad.library.adapter4.BaseMultiItemAdapter<WKEntity>).items
        assertEquals(18, rows.size)
        assertTrue(rows[1].url!!.contains("/banner-2.png"))
        assertTrue(rows[3].url!!.endsWith("vip/1.png?a=1"))
        settle(100)
        // settle(100) lays out the rows before row 0's view holder is read.
        val banner = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.wk_img_des)
        // The drawable is set only after the picture is loaded from its URL.
        idleUntil { banner.drawable != null } // the pictures come from this machine's server
        // Row 3 is the part picture checked above, and tapping it opens that part's page.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val part = nextStarted(WKPartDesActivity::class.java)
        idleUntil { screenText(part).contains("亲子沟通的艺术") }
        assertTrue(screenText(part).contains("关系与困惑"))
        val lessons = (part.findViewById<RecyclerView>(R.id.wk_list).adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items
        // The lesson list also holds the part's pictures, so its items are counted rather than its
        // rows.
        assertEquals(5 + 1, lessons.size) // its 5 pictures, then its one lesson
        click(part, "亲子沟通的艺术")
        assertEquals(CourseDetailActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)

        // the buy button: the pass's checkout, where the agreement must be read first
        wk.findViewById<View>(R.id.foot_img).performClick()
        val pay = nextStarted(PayActivity::class.java)
        idleUntil { screenText(pay).contains("万课会员") }
        pay.findViewById<View>(R.id.tv_pay_now).performClick()
        // Paying before the agreement is opened is refused with this toast.
        assertEquals("购买前请阅读并万课会员协议", lastToast())
        pay.findViewById<View>(R.id.agreement).performClick()
        val agreement = nextStarted(WKVipAgreementActivity::class.java)
        assertTrue(screenText(agreement).contains("万课会员协议"))
        assertTrue(screenText(agreement).contains("一、会员权益"))
    }

    @Test
    fun aLoggedOutUserIsSentToLoginFromTheLandingPage() {
        val wk = launch(WKActivity::class.java)
        val list = wk.findViewById<RecyclerView>(R.id.wk_list)
        idleUntil { list.adapter != null }
        settle(100)
        // A logged-out user is sent to login by both a part row and the buy button.
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        wk.findViewById<View>(R.id.foot_img).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    private fun find(root: View, text: String): View? {
        // Unlike the browsing tests' findText, EditTexts are matched too.
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the row showing [text]: its nearest view that listens for clicks, or the list row. */
    private fun click(a: Activity, text: String) {
        var v: View? = find(a.window.decorView, text) ?: error("\"$text\" is not shown")
        // The climb also stops at a direct child of a RecyclerView, the row itself, so it never
        // goes past the row to the list; with no such view, the !! throws.
        while (v != null && !v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as? View
        v!!.performClick()
    }

    private companion object {
        const val PASS = "433497961227388" // the membership pass sold on the landing page
    }
}
