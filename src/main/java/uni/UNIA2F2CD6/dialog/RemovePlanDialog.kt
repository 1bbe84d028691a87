/*
 * Centered confirm-or-cancel prompt for removing a plan: confirm passes the tapped view to the
 * optional listener and then dismisses, while cancel only dismisses.
 */
package uni.UNIA2F2CD6.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogRemovePlanBinding

/**
 * The listener lives only in this instance and not in the arguments, so an instance the system
 * rebuilds has none, and confirm then just closes the dialog.
 */
class RemovePlanDialog(private val mClickConfirmListener: View.OnClickListener? = null) :
    BaseDialogFragment<BasePresenter<BaseView>, DialogRemovePlanBinding>() {
    override fun getMPresenter(): BasePresenter<BaseView>
        = BasePresenter(this)

    companion object {
        fun newInstance(mClickConfirmListener: View.OnClickListener? = null): RemovePlanDialog {
            return RemovePlanDialog(mClickConfirmListener)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = DialogRemovePlanBinding.inflate(layoutInflater)

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initData() {
        super.initData()
        setCanceled(true)
        mBinding.tvRemovePlan.setOnClickListener {
            // Called before dismiss, so the listener runs while the dialog is still showing.
            mClickConfirmListener?.onClick(it)
            dismiss()
        }
        mBinding.tvRemoveCancel.setOnClickListener {
            dismiss()
        }
    }
}
