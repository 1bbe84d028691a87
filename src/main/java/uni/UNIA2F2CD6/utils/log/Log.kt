/*
 * Debug-only logging through android.util.Log, with a tag chosen per instance.
 */
package uni.UNIA2F2CD6.utils.log

import uni.UNIA2F2CD6.BuildConfig

/**
 * A logger with a fixed tag; quiet in release builds.
 */
class Log(private val tag: String) {
    fun d(msg: String) {
        // The full name is needed because this class is itself called Log.
        if (BuildConfig.DEBUG) android.util.Log.d(tag, msg)
    }

    fun i(msg: String) {
        if (BuildConfig.DEBUG) android.util.Log.i(tag, msg)
    }
}
