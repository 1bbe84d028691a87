// Stand-in for the ImageSelector library (not served by any registry here): only what this app calls.
// The picking is handed on to the system's image picker or camera through ImageSelectorActivity.
package com.donkingliang.imageselector.utils

import android.app.Activity
import android.content.Intent
import com.donkingliang.imageselector.ImageSelectorActivity

object ImageSelector {

    /** Result extra: the chosen images as local file paths (String ArrayList). */
    const val SELECT_RESULT = "select_result"

    @JvmStatic
    fun builder() = Builder()

    class Builder {
        private var useCamera = true
        private var onlyTakePhoto = false
        private var single = false
        private var maxSelectCount = 0

        fun useCamera(useCamera: Boolean) = apply { this.useCamera = useCamera }

        /** Kept for the call's sake: the system picker offers no crop. */
        fun setCropRatio(ratio: Float) = this

        fun onlyTakePhoto(onlyTakePhoto: Boolean) = apply { this.onlyTakePhoto = onlyTakePhoto }

        fun setSingle(single: Boolean) = apply { this.single = single }

        /** 0 or less: no limit. */
        fun setMaxSelectCount(count: Int) = apply { maxSelectCount = count }

        /** Kept for the call's sake: the system picker has its own preview. */
        fun canPreview(canPreview: Boolean) = this

        /** Opens the picker; the paths come back to [activity]'s onActivityResult under [SELECT_RESULT]. */
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ImageSelectorActivity::class.java)
                .putExtra(ImageSelectorActivity.EXTRA_CAMERA, useCamera)
                .putExtra(ImageSelectorActivity.EXTRA_ONLY_PHOTO, onlyTakePhoto)
                .putExtra(ImageSelectorActivity.EXTRA_SINGLE, single)
                .putExtra(ImageSelectorActivity.EXTRA_MAX, maxSelectCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
