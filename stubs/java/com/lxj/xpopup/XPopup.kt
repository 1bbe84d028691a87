// Stand-in for the XPopup library (not served by any registry here): only what this app calls.
// Popups are shown through the platform's PopupWindow.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

object XPopup {

    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        /** Centres the popup horizontally on the view it is attached to. */
        fun isCenterHorizontal(center: Boolean) = apply { popupInfo.isCenterHorizontal = center }

        /** Shows the popup under [view] instead of in the middle of the screen. */
        fun atView(view: View) = apply { popupInfo.atView = view }

        /** Dims the screen behind the popup (on by default). */
        fun hasShadowBg(shadow: Boolean) = apply { popupInfo.hasShadowBg = shadow }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
