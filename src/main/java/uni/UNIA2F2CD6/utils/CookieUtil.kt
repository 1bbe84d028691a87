/*
 * Before an H5 page loads, puts the signed-in user's session into the shared WebView cookie store
 * for that page's url.
 */
package uni.UNIA2F2CD6.utils

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import uni.UNIA2F2CD6.manager.UserManager

object CookieUtil {
    /**
     * Gives the H5 page at [url] the signed-in user's token and id as cookies.
     */
    @JvmStatic
    fun synchronousWebCookies(context: Context, url: String, webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // When no one is signed in, nothing is set, and cookies set earlier are not cleared here.
        if (UserManager.manager.isLogin) {
            cookieManager.setCookie(url, "token=${UserManager.token}")
            cookieManager.setCookie(url, "userId=${UserManager.manager.userInfo.userId}")
        }
        // flush writes the cookies to storage at once.
        cookieManager.flush()
    }
}
