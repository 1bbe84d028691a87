/*
 * Wraps a click listener so that each click is reported to the Tracker, and repeat clicks within
 * 600 ms of the last accepted click are dropped.
 */
package uni.UNIA2F2CD6.listener

import android.os.SystemClock
import android.view.View
import com.bytedance.applog.tracker.Tracker

open class MyOnClickListener(private val listener: View.OnClickListener) : View.OnClickListener {

    /*按钮点击的时间*/
    private var clickTime: Long = 0

    override fun onClick(v: View) {
        Tracker.onClick(v)
        //两次点击间隔不得少于600ms
        val curClickTime = SystemClock.elapsedRealtime()
        if (Math.abs(curClickTime - clickTime) < 600) {
            return
        }
        // Only accepted clicks reset the window, so clicks at 1000, 1400 and 1700 ms pass the
        // first and the third.
        clickTime = curClickTime
        listener.onClick(v)
    }
}
