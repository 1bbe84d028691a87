// Stand-in for the XPopup library (not served by any registry here): only what this app calls.
package com.lxj.xpopup.core

import android.view.View

/** How a popup is placed, as set on XPopup.Builder. */
class PopupInfo {
    var atView: View? = null
    var isCenterHorizontal = false
    var hasShadowBg = true
}
