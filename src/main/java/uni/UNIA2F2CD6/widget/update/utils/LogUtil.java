/*
 * Static switch for error logging. e() writes through Log.e only while enabled, which is the
 * default. A null message is logged as the text "null".
 */
package uni.UNIA2F2CD6.widget.update.utils;

import android.util.Log;

/**
 * Error log that UpdateConfiguration.setEnableLog can switch off.
 */
public class LogUtil {

    private static boolean enable = true;

    public static void enable(boolean enable) {
        LogUtil.enable = enable;
    }

    public static void e(String tag, String msg) {
        if (enable) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
