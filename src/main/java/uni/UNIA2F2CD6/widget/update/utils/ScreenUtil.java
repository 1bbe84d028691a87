/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package uni.UNIA2F2CD6.widget.update.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * @return the screen width in px
     */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
