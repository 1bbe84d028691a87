/*
 * Shows a centered toast built from a custom layout and keeps at most one of them active. Each
 * text call cancels the held toast, inflates R.layout.toast with the current context, sets its
 * text and stores the new toast.
 */
package uni.UNIA2F2CD6.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import kotlin.jvm.JvmStatic

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.app.App

object ToastUtil {
    private var toast: Toast? = null

    @JvmStatic
    fun showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text shows nothing and leaves any current toast on screen.
        text ?: return
        if (text.isEmpty()) return

        // Cancelling before replacing keeps toasts from piling up in the queue when calls come
        // quickly.
        toast?.cancel()
        val view = getToastView(context, R.layout.toast)
        view.findViewById<TextView>(R.id.text)?.text = text
        toast = showToast(view, duration)
        toast?.show()
    }

    // Prefer the foreground activity, fall back to the application context
    val context: Context
        get() = ActivityStack.currentActivity() ?: App.getContext()

    @JvmStatic
    fun showToast(text: String?) {
        showToast(text, Toast.LENGTH_SHORT)
    }

    fun cancelToast() {
        toast?.cancel()
    }

    @JvmStatic
    fun showToast(stringId: Int) {
        // A lookup failure, such as an unknown resource id, is printed rather than thrown.
        try {
            showToast(context.getString(stringId))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getToastView(context: Context, res: Int): View {
        return LayoutInflater.from(context).inflate(res, null)
    }

    /**
     * This only builds the toast. The caller must still call show.
     */
    private fun showToast(view: View, duration: Int): Toast {
        return Toast(view.context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            setDuration(duration)
            setView(view)
        }
    }
}
