/*
 * Error logging under the fixed tag LogUtils, silent in release builds.
 */
package uni.UNIA2F2CD6.utils.log

import android.util.Log
import uni.UNIA2F2CD6.BuildConfig

object LogUtils {
    private const val TAG = "LogUtils"

    /** Logs an error line in debug builds. */
    @JvmStatic
    fun e(msg: String?) {
        // A null message is logged as the text null.
        if (BuildConfig.DEBUG) Log.e(TAG, msg ?: "null")
    }
}
