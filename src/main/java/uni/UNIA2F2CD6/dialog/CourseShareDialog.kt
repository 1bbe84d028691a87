/*
 * Shows a bottom sheet with two share targets and a cancel row, and reports the chosen target to a
 * callback set through setOnClickListener. A tap on a share row reports SHARE_SESSION (1) or
 * SHARE_CIRCLE (2). Every tap, including cancel, then dismisses the dialog.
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
import uni.UNIA2F2CD6.databinding.DialogCourseShareBinding

class CourseShareDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogCourseShareBinding>(), View.OnClickListener {
    /**
     * While this is null, taps on the share rows only dismiss the dialog.
     */
    private var onClickListener: ((type: Int) -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogCourseShareBinding {
        return DialogCourseShareBinding.inflate(layoutInflater)
    }

    override fun getDialogStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM

    }

    companion object {
        /**
         * These values are the only ones passed to the callback, one for each share row.
         */
        const val SHARE_SESSION = 1
        const val SHARE_CIRCLE = 2
        fun newInstance(): CourseShareDialog {
            return CourseShareDialog()
        }
    }

    fun setOnClickListener(onClickListener: ((type: Int) -> Unit)) {
        this.onClickListener = onClickListener
    }

    override fun getMPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }


    override fun initView() {
        super.initView()
        mBinding.tvShareCancel.setOnClickListener(this)
        mBinding.tvShareSession.setOnClickListener(this)
        mBinding.tvShareCircle.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
              R.id.tv_share_session->{
                  onClickListener?.invoke(SHARE_SESSION)
              }
              R.id.tv_share_circle->{
                  onClickListener?.invoke(SHARE_CIRCLE)
              }
        }
        // The cancel row has no branch above, so it only reaches this dismiss.
        dismiss()

    }

}
