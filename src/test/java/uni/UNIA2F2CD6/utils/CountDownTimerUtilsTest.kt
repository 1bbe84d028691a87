/*
 * Checks under Robolectric that one tick with 59000 ms left writes the seconds-left text to the
 * TextView and makes it unclickable.
 */
package uni.UNIA2F2CD6.utils

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountDownTimerUtilsTest {
    @Test
    fun tickShowsSecondsLeftAndLocksTheButton() {
        val view = TextView(RuntimeEnvironment.getApplication())
        // onTick is called directly, so no real timer has to run or be waited on.
        CountDownTimerUtils(view, 60000, 1000).onTick(59000)
        assertEquals("59秒后重新获取", view.text.toString())
        assertFalse(view.isClickable)
    }
}
