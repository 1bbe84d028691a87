/*
 * Walks a first start end to end. After an optional log-in, it marks the app as first started and
 * launches SplashActivity. It then accepts the agreement dialog, taps through three guide pages
 * and visits the main screen's tabs, printing and drawing each screen. Every later screen comes
 * from the intent the app itself started, so the test fails when the app opens a different one.
 * System properties can name one more screen to open at the end.
 */
package uni.UNIA2F2CD6

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uni.UNIA2F2CD6.AppTests.idleUntil
import uni.UNIA2F2CD6.AppTests.launch
import uni.UNIA2F2CD6.AppTests.nextStarted
import uni.UNIA2F2CD6.AppTests.png
import uni.UNIA2F2CD6.AppTests.screenText
import uni.UNIA2F2CD6.AppTests.settle
import uni.UNIA2F2CD6.activity.GuideActivity
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.activity.SplashActivity

/**
 * The start, as a user starts the app: the launcher, "agree" in the first-start dialog, the guide,
 * then the main screen and its four tabs, each printed and drawn to target/screens/. The README's
 * start command runs this class; -Dstart.login=true logs the seeded user in first, and
 * -Dstart.screen=NAME (an activity of uni.UNIA2F2CD6.activity, or a full class name) with
 * -Dstart.extras=key=value,... opens that screen afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class StartTest {

    @Test
    fun startsFromTheLauncherThroughTheGuideToTheFourTabs() {
        // Only the exact string "true" turns the log-in on.
        if (System.getProperty("start.login") == "true") {
            AppTests.logIn()
            check(AppTests.isLoggedIn()) { "log-in failed: ${AppTests.lastToast()}" }
        }
        // Comes after the log-in, because logIn resets both first-start flags to false.
        AppTests.prepare(firstStart = true)
        val splash = launch(SplashActivity::class.java)
        settle(100)
        // single throws unless exactly one DialogFragment is attached, and requireDialog throws if
        // that one has no dialog.
        val agreement = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog()
        println("== agreement dialog: " + AppTests.texts(agreement.window!!.decorView).joinToString(" | "))
        show(splash, "splash")
        agreement.findViewById<View>(R.id.tv_agree).performClick()
        // peek leaves the intent in place for nextStarted to take.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

        val guide = nextStarted(GuideActivity::class.java)
        val pager = guide.findViewById<ViewPager>(R.id.pager_guide)
        // Each round draws the page, then taps next on that page's own view, found among the
        // children the pager holds.
        for (page in 0..2) {
            settle(100)
            show(guide, "guide-${page + 1}")
            // pages are added as the pager reaches them: [1, 2], [1, 2, 3], then [2, 3]
            val current = pager.getChildAt(if (page == 2) pager.childCount - 1 else page) as ViewGroup
            current.findViewById<View>(R.id.iv_guide_next).performClick()
        }

        val main = nextStarted(MainActivity::class.java)
        settle()
        // A logged-out user is sent to LoginActivity, which is drawn too, before the main screen.
        if (!AppTests.isLoggedIn()) show(nextStarted(LoginActivity::class.java), "login")
        val home = show(main, "tab-home")
        assertTrue(home, home.contains("心理学入门公开课"))
        for ((id, name) in listOf(R.id.tv_nav_center to "tab-study", R.id.tv_nav_square to "tab-square", R.id.tv_nav_me to "tab-mine")) {
            main.findViewById<View>(id).performClick()
            settle()
            // Taken, not peeked, so an activity started by one tab is not seen again at the next
            // tab.
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Launched with the app's own intent, so the screen keeps its extras.
            if (started != null) {
                // the square opens the membership landing page for a user who is not a member
                val screen = launch(Class.forName(started.component!!.className) as Class<Activity>, started)
                settle()
                show(screen, name)
            } else {
                show(main, name)
            }
        }

        System.getProperty("start.screen")?.takeIf { it.isNotBlank() }?.let { openScreen(it) }
    }

    private fun openScreen(name: String) {
        // A name with a dot is a full class name, else a class of uni.UNIA2F2CD6.activity:
        // AboutActivity becomes uni.UNIA2F2CD6.activity.AboutActivity.
        val cls = Class.forName(if ('.' in name) name else "uni.UNIA2F2CD6.activity.$name") as Class<Activity>
        val intent = Intent()
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            // Split at the first '=', so a value may hold more: "id=7,t=a=b" gives id "7" and t
            // "a=b". Entries with no '=' are dropped, and every value is a String.
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        val screen = launch(cls, intent)
        settle()
        show(screen, cls.simpleName)
    }

    private fun show(activity: Activity, name: String): String {
        // The text is also returned, for assertions on what the screen shows.
        val text = screenText(activity)
        println("== $name (${activity.javaClass.simpleName}): $text")
        println("   drawn to ${png(activity, name)}")
        return text
    }
}
