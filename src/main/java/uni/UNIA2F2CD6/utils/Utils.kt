/*
 * Small app-wide actions: dp conversion, starting screens, logging out and reading the device id.
 * Every intentTo overload ends in Activity.startActivity; the overload without an activity borrows
 * the front one from ActivityStack.
 */
package uni.UNIA2F2CD6.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.TypedValue
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.activity.MainActivity
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.app.App
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.manager.UserManager

object Utils {

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        // A null context falls back to the application context; the pixel value is truncated, as
        // in UIUtils.dip2px.
        val metrics = (context ?: App.getContext()).resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }

    /**
     * Opens [cls] from the activity in front; does nothing while no activity is open.
     */
    @JvmStatic
    fun intentTo(cls: Class<*>) {
        val activity = ActivityStack.currentActivity() ?: return
        intentTo(activity, cls)
    }

    @JvmStatic
    fun intentTo(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
    }

    @JvmStatic
    fun intentTo(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    @JvmStatic
    fun intentToMain(activity: Activity) {
        // A plain intent with no extra flags, so an existing MainActivity is handled by its launch
        // mode.
        intentTo(activity, MainActivity::class.java)
    }

    /**
     * Opens a course's detail screen, which reads the course id from the "id" extra.
     */
    @JvmStatic
    fun intentToCourseDetail(activity: Activity, id: String?) {
        // A null id is still put, so the extra exists but reads as null.
        intentTo(activity, Intent(activity, CourseDetailActivity::class.java).putExtra("id", id))
    }

    @JvmStatic
    fun logout() {
        // Delegates to UserManager's logout.
        UserManager.manager.logout()
    }

    /**
     * Reads the device id that login requests send as deviceNumber into Common.UNIQUE_OAID; it
     * stays empty ("Android" is sent then) when the device has none.
     */
    @JvmStatic
    fun getID(activity: Activity) {
        // The value is read through the activity's content resolver; a null answer is stored as an
        // empty string, so the field never holds null.
        Common.UNIQUE_OAID = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
