/*
 * Plays a PAG animation from the app's assets in a PAGView, and stops it.
 */
package uni.UNIA2F2CD6.utils

import android.app.Activity

import org.libpag.PAGFile
import org.libpag.PAGView

object PagHelper {

    fun loadPag(mActivity: Activity, pageView: PAGView, fileName: String) {
        val pagFile = PAGFile.Load(mActivity.assets, fileName)
        pageView.setComposition(pagFile)
        // A repeat count of 0 loops until stop.
        pageView.setRepeatCount(0)
        pageView.play()
    }

    fun stop(pageView: PAGView) {
        pageView.stop()
    }
}
