/*
 * Bottom sheet offering two choices, female and male, encoded as the strings 1 and 0. newInstance
 * stores the current choice in the arguments so that initData can mark it as selected. A tap on
 * either option reports its code through the optional callback and then closes the sheet.
 */
package uni.UNIA2F2CD6.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogSexBinding

/**
 * 选择性别
 */
class SexDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogSexBinding>(),
    View.OnClickListener {
    /** Kept in the arguments, so the system can rebuild the dialog after process recreation. */
    val sexType: String get() = arguments?.getString("sexType") ?: ""

    /**
     * Held only in this instance, so a dialog rebuilt by the system reports nothing until the
     * callback is set again.
     */
    private var onChooseSexListener: ((String) -> Unit)? = null
    fun setOnChooseSexListener(onChooseSexListener: ((String) -> Unit)) {
        this.onChooseSexListener = onChooseSexListener
    }

    companion object {
        const val REQUEST_FEMALE = "1"
        const val REQUEST_MALE = "0"
        fun newInstance(sexType: String): SexDialog {
            return SexDialog().apply { arguments = Bundle().apply { putString("sexType", sexType) } }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = DialogSexBinding.inflate(layoutInflater)

    override fun getDialogStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


    override fun initData() {
        super.initData()
        // Only an exact 1 selects female; 0, an empty string from missing arguments, or any other
        // value selects male.
        if (sexType == REQUEST_FEMALE) {
            mBinding.tvSexMale.isSelected = false
            mBinding.tvSexFemale.isSelected = true
        } else {
            mBinding.tvSexMale.isSelected = true
            mBinding.tvSexFemale.isSelected = false
        }
        mBinding.tvSexFemale.setOnClickListener(this)
        mBinding.tvSexMale.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_sex_female -> {
                onChooseSexListener?.invoke(REQUEST_FEMALE)
            }

            R.id.tv_sex_male -> {
                onChooseSexListener?.invoke(REQUEST_MALE)
            }

            else -> {}
        }
        // Reached on every click, after the callback, so the sheet closes whichever option was
        // tapped.
        dismiss()
    }

    override fun getMPresenter(): BasePresenter<BaseView>
        = BasePresenter(this)
}
