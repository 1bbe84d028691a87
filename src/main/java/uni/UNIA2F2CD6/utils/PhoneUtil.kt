/*
 * Reads device details from Build, and the version details of a fixed package from the
 * PackageManager. When the context is null or the package is not installed, it falls back to
 * defaults.
 */
package uni.UNIA2F2CD6.utils

import android.content.pm.PackageManager
import android.os.Build

import uni.UNIA2F2CD6.app.App

object PhoneUtil {

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getModel(): String {
        return Build.MODEL
    }

    @Suppress("DEPRECATION")
    fun getAppVersionCode(): Long {
        var versionCode: Long = 0
        try {
            // 获取软件版本号，
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // API 28 and later expose the long version code; older releases have only the
                // deprecated int, which is widened at 169.
                App.getContext()?.packageManager?.getPackageInfo("com.cgzd.ai", 0)?.longVersionCode ?: 0
            } else {
                App.getContext()?.packageManager?.getPackageInfo("com.cgzd.ai", 0)?.versionCode?.toLong() ?: 0
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return versionCode
    }

    fun getAppVersionName(): String {
        var name = "1.0.0"
        try {
            // A null context or a null versionName yields 1.0.0, the same as when the lookup
            // throws.
            name = App.getContext()?.packageManager?.getPackageInfo("com.cgzd.ai", 0)?.versionName  ?: "1.0.0"
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return name
    }

    /**
     * 获取系统版本
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }
}
