package uni.UNIA2F2CD6

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.utils.SpUtil
import java.io.File
import java.time.Duration
import java.util.WeakHashMap

/**
 * What the tests and the start share: the backend stand-in started in this process (the app's
 * Common setting points at it), waiting on the main looper, reading and drawing a screen, and the
 * seeded user's log-in through the real login screen.
 */
object AppTests {
    const val PHONE = "13800000000"
    const val PASSWORD = "123456"

    val server: StubServer by lazy { StubServer.start(0) }

    /** Points the app at the server, with the first start and the guide ahead or done. */
    fun prepare(firstStart: Boolean = false) {
        Common.commonApiUrl = server.baseUrl()
        SpUtil.saveFirstStart(firstStart)
        SpUtil.saveFirstGuide(firstStart)
    }

    /** Runs the main looper until [done] holds: network answers arrive on it from other threads. */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** As [idleUntil], with the main looper's clock moved on 10 ms a step (the players' and downloader's time). */
    fun clockedUntil(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); done() }

    /** Lets pending requests finish: idles until nothing changes for a while. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val controllers = WeakHashMap<Activity, ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        i.setClass(RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, i).setup().also { controllers[it.get()] = it }.get()
    }

    /** Rebuilds a launched [activity] from its saved state, as Android does after a rotation or a process restore. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T =
        (controllers.remove(activity) as ActivityController<T>).recreate().also { controllers[it.get()] = it }.get()

    /** The activity that the app asked to start last, launched as Android would. */
    fun <T : Activity> nextStarted(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity was started")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, not ${cls.name}" }
        return launch(cls, intent)
    }

    /** The texts that a user sees under [root]. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenText(activity: Activity): String = texts(activity.window.decorView).joinToString(" | ")

    /** The latest toast's text: ToastUtil shows it in its own view (@id/text). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** Draws [activity] into target/screens/[name].png (needs @GraphicsMode(NATIVE)). */
    fun png(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val w = root.width
        val h = root.height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Logs the seeded user in by phone and password on the login screen, as a user would. */
    fun logIn(phone: String = PHONE, password: String = PASSWORD): LoginActivity {
        prepare()
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.tv_login_way).performClick()
        login.findViewById<TextView>(R.id.et_phone).text = phone
        login.findViewById<TextView>(R.id.et_password).text = password
        login.findViewById<View>(R.id.iv_check).performClick()
        val toasts = ShadowToast.shownToastCount()
        login.findViewById<View>(R.id.tv_login).performClick()
        idleUntil { login.isFinishing || ShadowToast.shownToastCount() > toasts }
        return login
    }

    /** Registers and logs in a new user by an SMS code login with an unknown phone; returns the phone. */
    fun newUser(): String {
        val phone = "137" + (10_000_000..99_999_999).random()
        val login = launch(LoginActivity::class.java)
        type(login, R.id.et_phone, phone)
        click(login, R.id.tv_get_code)
        idleUntil { server.lastSmsCode(phone) != null }
        type(login, R.id.et_verify_code, server.lastSmsCode(phone)!!)
        click(login, R.id.iv_check)
        click(login, R.id.tv_login)
        idleUntil { login.isFinishing }
        return phone
    }

    /**
     * Binds FileDownloader's service as Android would (Robolectric hands a bound connection no binder of
     * its own). It runs in this process, not its own, so its messages go straight to the tasks' gate.
     */
    fun bindDownloadService() {
        val app = RuntimeEnvironment.getApplication()
        val cls = FileDownloadService.SeparateProcessService::class.java
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), Robolectric.setupService(cls).onBind(Intent(app, cls)))
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
    }

    fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    fun type(a: Activity, id: Int, text: String) {
        a.findViewById<TextView>(id).text = text
    }

    fun isLoggedIn() = UserManager.manager.isLogin()
}
