/*
 * Tracks whether the app is in the foreground by counting activities that are started but not yet
 * stopped. It also feeds ActivityStack with created and destroyed activities. Glide requests are
 * paused and resumed along with each activity.
 */
package uni.UNIA2F2CD6.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.utils.log.Log

class StatisticActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * Example: A starts (1, foreground), B starts (2), A stops (1). The app never counts as
     * background during the switch; only a return to 0 does.
     */
    private var foregroundActivities = 0
    private val log = Log(javaClass.simpleName)

    companion object {
        // Shared static flag, read and set through ActivityStack; it is false until the first stop
        // that brings the count to 0.
        var isBackground: Boolean = false
    }

    override fun onActivityPaused(activity: Activity) {
        // Loads for a paused activity wait until it resumes.
        GlideUtils.pauseRequests(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        GlideUtils.resumeRequests(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        foregroundActivities++
        if (foregroundActivities == 1) {
            onAppGoForceGround()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {
        foregroundActivities--
        if (foregroundActivities == 0) {
            onAppGoBackground()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Keeps destroyed activities from being returned by currentActivity or finished again.
        ActivityStack.removeActivity(activity)
    }

    private fun onAppGoBackground() {
        log.d("App进入后台")
        isBackground = true
    }

    private fun onAppGoForceGround() {
        isBackground = false
        log.d("App进入前台")
        log.i("application enter foreground")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Pushing on creation makes the stack order follow the order in which activities were
        // created.
        ActivityStack.pushActivity(activity)
    }
}
