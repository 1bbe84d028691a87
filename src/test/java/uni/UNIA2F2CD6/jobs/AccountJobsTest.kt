/*
 * Drives the account screens as a user would, against the stub server. It covers SMS and password
 * log-in, refused log-ins, a refused token, password reset, a first password and its change, and
 * WeChat log-in with phone binding. It also covers the settings cache and links, log-out and
 * account cancellation. loggedOut clears the activity stack, logs out and points the app at the
 * server before each test. The private helpers fill forms and read back the SMS code the server
 * recorded. They then wait through idleUntil for the screen to finish or for an error toast.
 */
package uni.UNIA2F2CD6.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import uni.UNIA2F2CD6.AppTests
import uni.UNIA2F2CD6.AppTests.idleUntil
import uni.UNIA2F2CD6.AppTests.type
import uni.UNIA2F2CD6.AppTests.click
import uni.UNIA2F2CD6.AppTests.lastToast
import uni.UNIA2F2CD6.AppTests.isLoggedIn
import uni.UNIA2F2CD6.AppTests.launch
import uni.UNIA2F2CD6.AppTests.nextStarted
import uni.UNIA2F2CD6.AppTests.screenText
import uni.UNIA2F2CD6.AppTests.server
import uni.UNIA2F2CD6.AppTests.settle
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.AboutActivity
import uni.UNIA2F2CD6.activity.AccountCancellationActivity
import uni.UNIA2F2CD6.activity.AccountSettingActivity
import uni.UNIA2F2CD6.activity.BindPhoneActivity
import uni.UNIA2F2CD6.activity.ChangePasswordActivity
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.activity.SafeVerifyActivity
import uni.UNIA2F2CD6.activity.SetLoginPasswordActivity
import uni.UNIA2F2CD6.activity.SetNewPasswordActivity
import uni.UNIA2F2CD6.activity.SettingsActivity
import uni.UNIA2F2CD6.activity.WebViewActivity
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.wxapi.WXEntryActivity
import java.io.File

/** Sign-in, passwords, phone binding and the settings screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Before
    fun loggedOut() {
        ActivityStack.stack.clear()
        UserManager.manager.logout()
        AppTests.prepare()
    }

    @Test
    fun smsCodeLoginFromMainThenPasswordLoginShowTheUser() {
        val phone = newPhone()
        // Opened logged out, the main screen starts LoginActivity, which nextStarted takes and
        // drives.
        val main = launch(MainActivity::class.java)
        smsLogIn(nextStarted(LoginActivity::class.java), phone)
        assertEquals("登录成功", lastToast())
        click(main, R.id.tv_nav_me)
        settle()
        // A new user is labelled by the phone's last four digits: 13912345678 shows with 5678.
        assertTrue(screenText(main).contains("学员" + phone.takeLast(4)))

        UserManager.manager.logout()
        // The seeded user then logs in by password, checked on a fresh main screen.
        AppTests.logIn()
        val again = launch(MainActivity::class.java)
        click(again, R.id.tv_nav_me)
        settle()
        assertTrue(isLoggedIn() && screenText(again).contains("学员小明"))
    }

    @Test
    fun loginRefusesAnEmptyPhoneAWrongCodeAndAWrongPassword() {
        val login = launch(LoginActivity::class.java)
        click(login, R.id.iv_check)
        click(login, R.id.tv_login)
        // Asserted right after the tap with no wait: the empty-phone toast is already there.
        assertEquals("请输入手机号", lastToast())

        val phone = newPhone()
        val code = sendCode(login, R.id.tv_get_code, phone)
        // Adding one modulo 1,000,000 and padding to six digits always gives a different code:
        // 999999 becomes 000000, 000123 becomes 000124.
        type(login, R.id.et_verify_code, ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        click(login, R.id.tv_login)
        idleUntil { lastToast() == "验证码错误" }

        // The same screen switches to password log-in, for the seeded phone with a wrong password.
        click(login, R.id.tv_login_way)
        type(login, R.id.et_phone, AppTests.PHONE)
        type(login, R.id.et_password, "not-the-password")
        click(login, R.id.tv_login)
        idleUntil { lastToast() == "手机号或密码错误" }
        // Neither refusal may close the screen or leave a user logged in.
        assertFalse(login.isFinishing || isLoggedIn())
    }

    @Test
    fun aTokenTheServerRefusesLogsOutAndOpensLogin() {
        // The server never issued this token, so the main screen's first request is refused.
        UserManager.manager.saveToken("token-the-server-never-gave")
        launch(MainActivity::class.java)
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        nextStarted(LoginActivity::class.java)
        assertFalse(isLoggedIn())
        assertEquals("登录已失效，请重新登录", lastToast())
    }

    @Test
    fun forgottenPasswordIsResetBySmsCodeAndLogsIn() {
        val phone = newPhone()
        // The SMS log-in registers the number first, so there is an account to reset.
        smsLogIn(launch(LoginActivity::class.java), phone)
        resetPassword(phone, hk = false)
        assertTrue(pwdLogIn(phone, "Reset2024", hk = false).isFinishing && isLoggedIn())
    }

    @Test
    fun forgottenPasswordOfAHongKongNumberKeepsIts852Prefix() {
        // An 8-digit number starting with 9, for example 91234567, whose code the server keys as
        // 85291234567.
        val phone = "9" + (1_000_000..9_999_999).random()
        smsLogIn(launch(LoginActivity::class.java), phone, hk = true)
        resetPassword(phone, hk = true)
        assertTrue(pwdLogIn(phone, "Reset2024", hk = true).isFinishing && isLoggedIn())
    }

    @Test
    fun firstLoginPasswordIsSetThenChanged() {
        val phone = newPhone()
        smsLogIn(launch(LoginActivity::class.java), phone)
        val account = openAccountSetting()
        // An account made by SMS code has no password yet.
        assertEquals("未设置登录密码", account.findViewById<TextView>(R.id.tv_password).text.toString())
        click(account, R.id.constraint_password)
        val set = nextStarted(SetLoginPasswordActivity::class.java)
        type(set, R.id.et_password, "abcd1234")
        type(set, R.id.et_confirm_password, "abcd1234")
        click(set, R.id.tv_confirm_password)
        idleUntil { set.isFinishing }
        assertEquals("设置成功！", lastToast())

        val again = openAccountSetting()
        // Once set, the password shows as six stars.
        assertEquals("******", again.findViewById<TextView>(R.id.tv_password).text.toString())
        click(again, R.id.constraint_password)
        val change = nextStarted(ChangePasswordActivity::class.java)
        type(change, R.id.et_old_password, "wrong1234")
        type(change, R.id.et_new_password, "efgh5678")
        type(change, R.id.et_confirm_password, "efgh5678")
        click(change, R.id.tv_confirm_password)
        // A wrong old password leaves the screen open, so only the old field is retyped; the new
        // ones keep their text.
        idleUntil { lastToast() == "原密码错误" }
        type(change, R.id.et_old_password, "abcd1234")
        click(change, R.id.tv_confirm_password)
        idleUntil { change.isFinishing }
        assertEquals("修改密码成功！", lastToast())

        UserManager.manager.logout()
        // A fresh password log-in proves the changed password works.
        assertTrue(pwdLogIn(phone, "efgh5678", hk = false).isFinishing && isLoggedIn())
    }

    @Test
    fun weChatLoginOfAnUnboundAccountBindsAPhoneAndLogsIn() {
        val login = launch(LoginActivity::class.java)
        click(login, R.id.iv_check)
        click(login, R.id.tv_wechat_login)
        // WeChat's answer comes back to WXEntryActivity with an authorization code.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // errCode 0 is a granted authorization; the code is random each run, as the unbound case
        // needs.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-" + newPhone() })
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

        val bind = nextStarted(BindPhoneActivity::class.java)
        val phone = newPhone()
        // The phone goes into et_bind_phone, not et_phone, and the code read back from the server
        // goes into et_bind_code.
        type(bind, R.id.et_bind_code, sendCode(bind, R.id.tv_get_code, phone, R.id.et_bind_phone))
        click(bind, R.id.tv_bind_confirm)
        idleUntil { bind.isFinishing }
        assertEquals("登录成功", lastToast())
        // Binding also finishes the login screen behind it, and the bound number becomes the
        // user's phone.
        assertTrue(isLoggedIn() && login.isFinishing)
        assertEquals(phone, UserManager.manager.userInfo.phoneNumber)
    }

    @Test
    fun settingsMeasuresAndClearsTheCacheAndAboutOpensItsLinks() {
        val cacheDir = RuntimeEnvironment.getApplication().externalCacheDir!!
        // 4096 bytes under the external cache, so the measured size starts with 4.
        File(cacheDir, "images").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(4096))
        val settings = launch(SettingsActivity::class.java)
        val size = settings.findViewById<TextView>(R.id.tv_cache_size)
        assertTrue(size.text.toString(), size.text.startsWith("4"))
        click(settings, R.id.rtv_clean_cache)
        // Checked right after the tap, so the clearing and relabelling happen within the click.
        assertEquals("0 B", size.text.toString())

        click(settings, R.id.constraint_about)
        val about = nextStarted(AboutActivity::class.java)
        click(about, R.id.tv_about_privacy)
        val web = nextStarted(WebViewActivity::class.java)
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.endsWith("/privacy.html"))
    }

    @Test
    fun logOutFromSettings() {
        AppTests.logIn()
        assertTrue(isLoggedIn())
        val settings = launch(SettingsActivity::class.java)
        click(settings, R.id.tv_logout)
        // Confirms the log-out dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { settings.isFinishing }
        assertFalse(isLoggedIn())
    }

    @Test
    fun accountCancellationRemovesTheAccount() {
        smsLogIn(launch(LoginActivity::class.java), newPhone())
        // Kept so the test can show below that the server forgets the token once the account is
        // gone.
        val token = UserManager.token
        val settings = launch(SettingsActivity::class.java)
        click(settings, R.id.constraint_account_cancellation)
        val cancel = nextStarted(AccountCancellationActivity::class.java)
        click(cancel, R.id.tv_apply_cancellation)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { cancel.isFinishing }
        assertEquals("注销成功", lastToast())
        assertTrue(settings.isFinishing && !isLoggedIn())

        // the server no longer knows the account's token
        UserManager.manager.saveToken(token)
        launch(MainActivity::class.java)
        // The restored token is refused, so the app logs out again; the wait ends only when it
        // has.
        idleUntil { !isLoggedIn() }
    }

    /**
     * 139 plus a random 8-digit tail: always 11 digits, for example 13912345678.
     */
    private fun newPhone() = "139" + (10_000_000..99_999_999).random()

    /** Picks +852 in the area-code bubble under the screen's area-code label. */
    private fun pickHongKong(a: Activity) {
        click(a, R.id.tv_area_code)
        // The bubble is Robolectric's latest popup window; exactly one view must match "+852", or
        // single throws.
        val bubble = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val found = ArrayList<View>()
        bubble.findViewsWithText(found, "+852", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    /** Asks for an SMS code for [phone] (as the server stores it) and returns it. */
    private fun sendCode(a: Activity, button: Int, phone: String, field: Int = R.id.et_phone, sent: String = phone): String {
        type(a, field, phone)
        click(a, button)
        idleUntil { server.lastSmsCode(sent) != null }
        // The unwrap cannot fail: the wait above ended only once the code was recorded.
        return server.lastSmsCode(sent)!!
    }

    /** Logs in (and so registers an unknown number) with an SMS code on [login]. */
    private fun smsLogIn(login: LoginActivity, phone: String, hk: Boolean = false) {
        // The area code is picked before the code is requested, so the server sends to the 852
        // number.
        if (hk) pickHongKong(login)
        type(login, R.id.et_verify_code, sendCode(login, R.id.tv_get_code, phone, sent = if (hk) "852$phone" else phone))
        click(login, R.id.iv_check)
        click(login, R.id.tv_login)
        idleUntil { login.isFinishing }
        // Fails at once if the screen finished without logging anyone in.
        assertTrue(isLoggedIn())
    }

    private fun pwdLogIn(phone: String, password: String, hk: Boolean): LoginActivity {
        // Logs out first, so the log-in starts with no user, whatever the caller left behind.
        UserManager.manager.logout()
        val login = launch(LoginActivity::class.java)
        if (hk) pickHongKong(login)
        click(login, R.id.tv_login_way)
        type(login, R.id.et_phone, phone)
        type(login, R.id.et_password, password)
        click(login, R.id.iv_check)
        click(login, R.id.tv_login)
        // Ends on success or on the wrong-password toast; callers read isFinishing to tell which.
        idleUntil { login.isFinishing || lastToast() == "手机号或密码错误" }
        return login
    }

    /** Forgot password: from the login screen through SafeVerify to SetNewPassword ("Reset2024"). */
    private fun resetPassword(phone: String, hk: Boolean) {
        UserManager.manager.logout()
        val login = launch(LoginActivity::class.java)
        click(login, R.id.tv_login_way)
        click(login, R.id.tv_forget_password)
        val verify = nextStarted(SafeVerifyActivity::class.java)
        // For a Hong Kong number the area code is picked on SafeVerify too, as on the login
        // screen.
        if (hk) pickHongKong(verify)
        type(verify, R.id.et_verify_code, sendCode(verify, R.id.tv_get_code, phone, sent = if (hk) "852$phone" else phone))
        click(verify, R.id.tv_safe_verify_next)
        idleUntil { verify.isFinishing }
        val reset = nextStarted(SetNewPasswordActivity::class.java)
        type(reset, R.id.et_password, "Reset2024")
        type(reset, R.id.et_confirm_password, "Reset2024")
        click(reset, R.id.tv_confirm_password)
        // Ends on success or on the other toast; in the second case the assert below fails with
        // that text.
        idleUntil { reset.isFinishing || lastToast() == "请先获取验证码" }
        assertEquals("设置成功！", lastToast())
    }

    private fun openAccountSetting(): AccountSettingActivity {
        // A fresh settings screen each time, so the account screen reads the current password
        // state.
        click(launch(SettingsActivity::class.java), R.id.constraint_account_setting)
        return nextStarted(AccountSettingActivity::class.java)
    }
}
