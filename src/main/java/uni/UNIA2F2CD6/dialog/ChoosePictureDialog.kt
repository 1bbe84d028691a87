/*
 * Shows a bottom sheet that lets the user pick camera or gallery. Taps on all three rows go to the
 * single onClick. For camera and gallery it passes REQUEST_CAMERA or REQUEST_GALLERY to the
 * listener set through setCameraGalleryListener. Every tap then closes the sheet.
 */
package uni.UNIA2F2CD6.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogChoosePictureBinding

class ChoosePictureDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogChoosePictureBinding>(),
    View.OnClickListener {

    override fun getDialogStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * This is null until setCameraGalleryListener is called; while null, a choice only closes the
     * sheet.
     */
    private var onCameraGalleryListener: ((Int) -> Unit)? = null

    fun setCameraGalleryListener(onCameraGalleryListener:((Int) -> Unit)) {
        this.onCameraGalleryListener=onCameraGalleryListener
    }

    override fun initData() {
        super.initData()
        mBinding.tvChooseCamera.setOnClickListener(this)
        mBinding.tvChooseGallery.setOnClickListener(this)
        mBinding.tvChooseCancel.setOnClickListener(this)
    }

    /**
     * The listener runs before the dismiss, so the caller receives the choice while the fragment
     * is still attached.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.tv_choose_camera -> {
                onCameraGalleryListener?.invoke(REQUEST_CAMERA)

            }
            R.id.tv_choose_gallery -> {
                onCameraGalleryListener?.invoke(REQUEST_GALLERY)

            }
            R.id.tv_choose_cancel -> {
                this.dismiss()
            }
        }
        // Runs for every tapped view, so the cancel row also reaches this dismiss.
        this.dismiss()
    }

    override fun getMPresenter(): BasePresenter<BaseView> = BasePresenter(this)

    override fun getViewBinding(inflater: LayoutInflater): DialogChoosePictureBinding {
        return DialogChoosePictureBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * These codes are the only values the listener receives, and they are distinct from each
         * other.
         */
        const val REQUEST_CAMERA = 1
        const val REQUEST_GALLERY = 2
        fun newInstance(): ChoosePictureDialog {
            return ChoosePictureDialog()
        }
    }
}
