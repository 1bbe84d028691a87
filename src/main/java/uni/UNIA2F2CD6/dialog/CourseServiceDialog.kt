/*
 * Shows a title and HTML agreement text and waits for the user to agree or decline. getInstance
 * stores the title, content and source in the fragment's arguments. The getters read them back on
 * every access and yield an empty string for a missing key. Agreeing runs the optional agree
 * listener and then dismisses. Declining dismisses and, when source equals "video", also finishes
 * the host activity.
 */
package uni.UNIA2F2CD6.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.text.HtmlCompat

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.databinding.DialogCourseServiceBinding
import uni.UNIA2F2CD6.mvp.contract.CourseServiceContractView
import uni.UNIA2F2CD6.mvp.presenter.CourseServicePresenter

/**
 * Arguments are kept in a Bundle, so the system can rebuild the dialog with them after process
 * recreation; the agree listener is not kept.
 */
class CourseServiceDialog : BaseDialogFragment<CourseServicePresenter, DialogCourseServiceBinding>(),
    CourseServiceContractView, View.OnClickListener {
    val title: String get() = arguments?.getString("title") ?: ""
    val content: String get() = arguments?.getString("content") ?: ""
    val source: String get() = arguments?.getString("source") ?: ""

    private var onAgreeListener :(() -> Unit)?=null
    fun setOnAgreeListener(onAgreeListener :(() -> Unit)){
        this.onAgreeListener=onAgreeListener
    }

    companion object {
        /**
         * Each value is stored under the same key that the matching getter reads, so the keys here
         * and in the getters must stay in step.
         */
        fun getInstance(title: String, content: String,source: String): CourseServiceDialog = CourseServiceDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("source", source)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogCourseServiceBinding {
        return DialogCourseServiceBinding.inflate(inflater)
    }

    override fun getDialogStyle(): Int {
        return R.style.SheetDialogStyle
    }


    override fun initData() {
        mBinding.tvReadProtocol.setOnClickListener(this)
        mBinding.tvDisagree.setOnClickListener(this)
        setCanceled(false)
        mBinding.tvTitle.text = title
        // Content is parsed as HTML in legacy mode, so tags in it become styled text instead of
        // appearing literally.
        mBinding.tvAgreementContent.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getMPresenter(): CourseServicePresenter {
        return CourseServicePresenter(this)
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // A null view matches no branch, so nothing runs and the dialog stays open.
        when (v?.id) {
            R.id.tv_read_protocol -> {
                // With no listener set, agreeing only dismisses the dialog.
                onAgreeListener?.invoke()
                dismiss()
            }
             R.id.tv_disagree-> {
                // Declining from the video screen also closes that screen
                if (source == "video") {
                    // activity is null when the fragment is detached, and then only the dialog is
                    // dismissed.
                    activity?.finish()
                }
                dismiss()
            }
        }

    }

}
