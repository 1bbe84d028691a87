/*
 * Screen width and height in pixels, read from the given context, or from the application context
 * when it is null.
 */
package uni.UNIA2F2CD6.utils

import android.content.Context
import uni.UNIA2F2CD6.app.App

object ScreenUtil {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        return (context ?: App.getContext()).resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        return (context ?: App.getContext()).resources.displayMetrics.heightPixels
    }
}
