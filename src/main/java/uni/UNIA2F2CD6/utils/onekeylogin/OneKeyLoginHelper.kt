/*
 * Single shared holder of the PhoneNumberAuthHelper; sdkInit must run before phoneNumberAuthHelper
 * is read.
 */
package uni.UNIA2F2CD6.utils.onekeylogin

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Holds the carrier one-key sign-in helper, set up with the app's key.
 */
class OneKeyLoginHelper private constructor() {
    /**
     * Reading this before sdkInit throws UninitializedPropertyAccessException; only sdkInit
     * assigns it.
     */
    lateinit var phoneNumberAuthHelper: PhoneNumberAuthHelper
        private set

    fun sdkInit(activity: Activity): OneKeyLoginHelper {
        // Each call fetches the helper again for the given activity and hands it AUTH_SECRET;
        // returning this lets calls chain.
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, null)
        phoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET)
        return this
    }

    companion object {
        private const val AUTH_SECRET = "YOUR_ONE_KEY_LOGIN_SECRET"
        private val instance = OneKeyLoginHelper()

        @JvmStatic
        fun getInstance(): OneKeyLoginHelper = instance
    }
}
