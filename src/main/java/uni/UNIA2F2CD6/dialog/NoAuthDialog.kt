/*
 * Bottom-sheet style prompt with one action: tapping the complete-information view runs the
 * go-perfect callback, then the dismiss callback, then closes the dialog. Both callbacks are
 * optional and should be set before the user acts. The dialog's own dismiss hook also runs the
 * dismiss callback.
 */
package uni.UNIA2F2CD6.dialog

import android.view.LayoutInflater
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogNoAuthBinding

class NoAuthDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogNoAuthBinding>() {
    private var onDismissListener: (() -> Unit)? = null
    private var onGoPerfectListener: (() -> Unit)? = null
    fun setOnDismissListener(onDismissListener: (() -> Unit)) {
        this.onDismissListener = onDismissListener
    }

    fun setOnGoPerfectListener(onGoPerfectListener: (() -> Unit)) {
        this.onGoPerfectListener = onGoPerfectListener
    }

    companion object {
        fun newInstance(): NoAuthDialog {
            return NoAuthDialog()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogNoAuthBinding {
        return DialogNoAuthBinding.inflate(inflater)
    }

    override fun getDialogStyle(): Int {
        return R.style.SheetDialogStyle
    }

    /**
     * Both listeners read the callback fields when the event fires, so a callback set after
     * initData still takes effect.
     */
    override fun initData() {
        mBinding.tvCompleteInformation.setOnClickListener {
            onGoPerfectListener?.invoke()
            onDismissListener?.invoke()
            dismiss()
        }

        dialog?.setOnDismissListener {
            dismiss()
            onDismissListener?.invoke()
        }
    }

    override fun getMPresenter(): BasePresenter<BaseView>
        = BasePresenter(this)
}
