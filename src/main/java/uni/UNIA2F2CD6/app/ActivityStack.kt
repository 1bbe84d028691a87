/*
 * Keeps a process-wide stack of live activities, with the most recently created one on top.
 * StatisticActivityLifecycleCallback pushes each activity when it is created and removes it when
 * it is destroyed. The background flag is stored in that callback's companion.
 */
package uni.UNIA2F2CD6.app

import android.app.Activity

import java.util.Stack

import uni.UNIA2F2CD6.activity.SplashActivity
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.Utils

object ActivityStack {

    val stack: Stack<Activity> = Stack()

    fun isAppBackground(): Boolean {
        return StatisticActivityLifecycleCallback.isBackground
    }

    fun setAppBackground(backGround: Boolean) {
        StatisticActivityLifecycleCallback.isBackground = backGround
    }

    fun pushActivity(activity: Activity?) {
        activity ?: return
        stack.push(activity)
    }

    fun removeActivity(activity: Activity) {
        stack.remove(activity)
    }

    fun currentActivity(): Activity? {
        // peek returns the most recently pushed activity that has not been removed.
        return if (stack.isEmpty()) null else stack.peek()
    }

    fun onLogoutLogin() {
        // With an empty stack, nothing happens, not even the logout.
        val current = currentActivity() ?: return
        Utils.logout()
        Utils.intentTo(current, SplashActivity::class.java)
        // SplashActivity instances stay alive, including the one just started.
        stack.forEach {
            if (it !is SplashActivity) {
                it.finish()
            }
        }
    }

    fun exitApp() {
        ToastUtil.cancelToast()
        stack.forEach { it.finish() }
        // finish only asks an activity to close. Clearing at once makes currentActivity return
        // null straight away, and later removals from the destroy callback find nothing to remove.
        stack.clear()
    }
}
