/*
 * View helpers: colors and dp conversion from the application context, keyboard hiding, and a
 * price label with a sized currency sign.
 */
package uni.UNIA2F2CD6.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.app.App

/**
 * View helpers that work from the application context.
 */
object UIUtils {

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(App.getContext(), id)
    }

    @JvmStatic
    fun dip2px(dp: Float): Int {
        // The result is truncated toward zero; e.g. 10 dp at density 2.75 is 27.5 px, returned as
        // 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, App.getContext().resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return App.getContext().resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun closeSoftKeyBoard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 0 passes no flags.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard of the activity in front.
     */
    @JvmStatic
    fun hideSoftKeyBoard() {
        // With no current activity there is nothing to hide.
        val activity = ActivityStack.currentActivity() ?: return
        // With no focused view, the decor view's window token is used, which still names the
        // activity's window.
        closeSoftKeyBoard(activity.currentFocus ?: activity.window.decorView)
    }

    /**
     * Shows "¥" and the price, with the "¥" at [sizeSp].
     */
    @JvmStatic
    fun showPriceText(textView: TextView, price: String, sizeSp: Int) {
        val text = SpannableString("¥$price")
        // Only the first character, the ¥ sign, is resized, and the price keeps the TextView's own
        // size. true makes the span read sizeSp in dip units.
        text.setSpan(AbsoluteSizeSpan(sizeSp, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }
}
