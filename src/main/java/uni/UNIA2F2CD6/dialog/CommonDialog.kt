/*
 * Shows a centered dialog with one message and one confirm button. newInstance stores the message,
 * button label and cancel flag in the arguments. initData reads them back through the getters and
 * wires the button. A tap reports to the optional confirm listener and then closes the dialog.
 */
package uni.UNIA2F2CD6.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogCommonBinding

/**
 * The texts and isCancel are kept in the arguments, so the system can rebuild this fragment with
 * them after process recreation; the confirm listener is not kept, so a rebuilt dialog's button
 * only closes it.
 */
class CommonDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogCommonBinding>() {
    /**
     * This getter reads the arguments on each access; a missing key gives an empty string rather
     * than null.
     */
    val content: String get() = arguments?.getString("content") ?: ""
    val btnString: String get() = arguments?.getString("btnString") ?: ""
    /**
     * Defaults to true both when the key is missing and when there are no arguments.
     */
    private val isCancel: Boolean get() = arguments?.getBoolean("isCancel", true) ?: true
    private var mClickConfirmListener: View.OnClickListener? = null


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
        // Must run from initData, so the flag applies on each view setup, including after the
        // fragment is rebuilt.
        setCanceled(isCancel)
        mBinding.tvCommonContent.text = content
        mBinding.tvCommonConfirm.text = btnString
        mBinding.tvCommonConfirm.setOnClickListener {
            Tracker.onClick(it)
            // Runs before the dismiss, so the listener sees the dialog still showing; with no
            // listener the tap only closes it.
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
            return CommonDialog().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("btnString", btnString)
                    putBoolean("isCancel", isCancel)
                }
                this.mClickConfirmListener = mClickConfirmListener
            }
        }
    }
}
