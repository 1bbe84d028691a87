// Stand-in for the XPopup library (not served by any registry here): only what this app calls.
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
