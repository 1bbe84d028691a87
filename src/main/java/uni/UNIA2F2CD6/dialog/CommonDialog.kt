package uni.UNIA2F2CD6.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogCommonBinding

/**
 * Constructor arguments are not kept in a Bundle, so the system cannot rebuild this fragment with
 * them after process recreation.
 */
class CommonDialog(
    val content: String,
    val btnString: String,
    private val isCancel: Boolean = true,
    private val mClickConfirmListener: View.OnClickListener? = null
) : BaseDialogFragment<BasePresenter<BaseView>, DialogCommonBinding>() {


    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getMPresenter(): BasePresenter<BaseView> {

        return BasePresenter(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogCommonBinding {
        return DialogCommonBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // isCancel decides whether back and outside taps close the dialog; the confirm button
        // always closes it.
        setCanceled(isCancel)
        mBinding.tvCommonContent.text = content
        mBinding.tvCommonConfirm.text = btnString
        mBinding.tvCommonConfirm.setOnClickListener {
            Tracker.onClick(it)
            // The optional listener runs before dismiss; without one the button only closes the
            // dialog.
            mClickConfirmListener?.onClick(it)
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            content: String,
            btnString: String = "确定",
            isCancel: Boolean = true,
            mClickConfirmListener: View.OnClickListener? = null
        ): CommonDialog {
            return CommonDialog(content, btnString, isCancel, mClickConfirmListener)
        }
    }
}
