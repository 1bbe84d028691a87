/*
 * Top-end anchored panel shared as a single instance through getInstance. initData stores the
 * context and loadAttributes then sizes the window from it, so that order is required. Any click
 * routed to onClick closes the panel.
 */
package uni.UNIA2F2CD6.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.PopSecondLevelBinding
import uni.UNIA2F2CD6.utils.ScreenUtil
import uni.UNIA2F2CD6.utils.UIUtils

class SecLevelCategoryDialog : BaseDialogFragment<BasePresenter<BaseView>, PopSecondLevelBinding>(),
    View.OnClickListener {
    private var mContext: Context? = null
    override fun getMPresenter(): BasePresenter<BaseView>
        = BasePresenter(this)

    override fun getViewBinding(inflater: LayoutInflater): PopSecondLevelBinding {
        return PopSecondLevelBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Created on the first getInstance call and returned to every later caller, so all callers
         * show and configure the same object.
         */
        private var mDialog: SecLevelCategoryDialog? = null
        fun getInstance(): SecLevelCategoryDialog {
            if (mDialog == null) {
                mDialog = SecLevelCategoryDialog()
            }
            return mDialog as SecLevelCategoryDialog
        }
    }

    override fun initData() {
        super.initData()
        mContext = context
    }

    override fun getDialogStyle(): Int {
        return R.style.TopSheetDialogStyle
    }

    override fun loadAttributes() {
        val window: Window = dialog!!.window!!
        val params = window.attributes
        // Screen width less the pixel value UIUtils.dip2px gives for 100f; if that value is 300
        // px, a 1080 px screen gives 780 px. mContext!! throws if initData has not run yet.
        params.width = (ScreenUtil.getScreenWidth(mContext!!) - UIUtils.dip2px(100f))
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Pins the panel to the top and end edges, while its height follows the content.
        params.gravity = Gravity.TOP or Gravity.END
        window.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onClick(v: View) {
        dismiss()
    }

}
