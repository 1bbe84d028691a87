// Stand-in for the XPopup library (not served by any registry here): only what this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

/**
 * A popup's content view. Subclasses name their layout in [getImplLayoutId] and find their views
 * in [onCreate]; [show] puts the view in a PopupWindow under the attached view (or in the middle
 * of the screen) and [dismiss] closes it.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo = PopupInfo()
    private var popupWindow: PopupWindow? = null
    private var created = false

    /** Horizontal position of the attached view's centre, measured from the popup's left edge. */
    protected var anchorCenterX = -1
        private set

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {
    }

    protected open fun onDismiss() {
    }

    val isShow: Boolean
        get() = popupWindow?.isShowing == true

    open fun show(): BasePopupView {
        if (isShow) return this
        if (!created) {
            created = true
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            onCreate()
        }
        val window = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        window.setOnDismissListener { onDismiss() }
        popupWindow = window
        val anchor = popupInfo.atView
        if (anchor != null) {
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val xOff = if (popupInfo.isCenterHorizontal) (anchor.width - measuredWidth) / 2 else 0
            anchorCenterX = anchor.width / 2 - xOff
            window.showAsDropDown(anchor, xOff, 0)
        } else {
            window.showAtLocation((context as? android.app.Activity)?.window?.decorView ?: this, Gravity.CENTER, 0, 0)
        }
        if (popupInfo.hasShadowBg) dimBehind(window)
        return this
    }

    open fun dismiss() {
        popupWindow?.dismiss()
    }

    private fun dimBehind(window: PopupWindow) {
        val root: View = window.contentView.rootView
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.5f
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(root, params)
    }
}
