/*
 * Reports whether the device has a connected active network, using the application context.
 */
package uni.UNIA2F2CD6.utils

import android.content.Context
import android.net.ConnectivityManager
import uni.UNIA2F2CD6.app.App

object NetworkUtils {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val manager = App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the null compares as false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
