/*
 * Makes an activity draw edge to edge under a see-through status bar.
 */
package uni.UNIA2F2CD6.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarUtil {
    /**
     * Draws the activity under a transparent status bar.
     */
    @JvmStatic
    fun immersive(activity: Activity) {
        val window = activity.window
        // false lets content lay out under the system bars, so the layout has to leave room for
        // them itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }
}
