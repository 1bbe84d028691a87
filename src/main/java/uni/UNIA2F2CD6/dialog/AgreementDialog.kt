/*
 * Shows a non-cancelable agreement dialog whose texts and confirm-button visibility come from the
 * arguments bundle filled by getInstance. initData reads that bundle and fills the views. It
 * either builds a fixed notice with two tappable policy titles, or renders caller-supplied HTML in
 * the same text view. Both buttons report a result code (AGREE or DISAGREE) to the listener set
 * through setOnClickListener, then close the dialog. onStart sizes the window relative to the
 * screen width once the dialog exists.
 */
package uni.UNIA2F2CD6.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.WebViewActivity
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogAgreementBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.utils.ScreenUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.visible

class AgreementDialog :
    BaseDialogFragment<BasePresenter<BaseView>, DialogAgreementBinding>() {
    override fun getMPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    private val dialogStyle = R.style.SheetDialogStyle

    override fun getDialogStyle(): Int = dialogStyle
    override fun getViewBinding(inflater: LayoutInflater): DialogAgreementBinding {
        return DialogAgreementBinding.inflate(inflater)
    }

    override fun loadAttributes() {
    }

    override fun initData() {
        // Runs before the views are filled, so the dialog is set up as non-cancelable even when no
        // arguments are present.
        setCanceled(false)
        val content = arguments?.getString("content")
        val title = arguments?.getString("title")
        val cancelTitle = arguments?.getString("cancelTitle")
        // The fallback to true applies only when arguments are null; getInstance always stores
        // this flag.
        val isShowConfirm = arguments?.getBoolean("showConfirm") ?: true
        if (isShowConfirm) {
            mBinding.tvAgree.visible()
            mBinding.view2.visible()
        } else {
            mBinding.tvAgree.gone()
            mBinding.view2.gone()
        }
        // A null or empty cancel title leaves the layout's own text on the button, while
        // getInstance passes a default otherwise.
        if (!cancelTitle.isNullOrEmpty()) {
            mBinding.tvDisagree.text = cancelTitle
        }
        title?.let {
            mBinding.tvTitle.text = it
        }
        // Only a null content selects the built-in notice; an empty string takes the HTML branch
        // and renders nothing.
        if (content == null) {
            val text = "你可阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。"
            val style: SpannableString = SpannableString(text)
            // Offsets are character indices into text: 4 to 10 covers the first bracketed title,
            // characters 4 to 9, and 11 to 17 covers the second, characters 11 to 16. Changing the
            // sentence means recounting both ranges.
            style.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        WebViewActivity.startWebActivity("https://static.app.example/middle/app/html/serve.html")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = UIUtils.getColor(R.color.main_theme)
                        // Keeps the link in the theme color without the default underline.
                        ds.setUnderlineText(false)
                    }
                },
                4,
                10,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            style.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.startWebActivity("https://static.app.example/middle/app/html/privacy.html")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = UIUtils.getColor(R.color.main_theme)
                        ds.setUnderlineText(false)
                    }
                }, 11,
                17,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mBinding.tvPrivacy.text = style
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Html.fromHtml with a flags argument exists only from API 24, so older devices use
            // the single-argument form.
            val spannedText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    content,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(content)
            }
            // The second agreement line belongs only to the built-in notice, so it is hidden when
            // custom HTML replaces it.
            mBinding.tvAgreement.gone()
            mBinding.tvPrivacy.text = spannedText
            mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
            // Removes the colored highlight the link movement method draws behind a pressed link.
            mBinding.tvPrivacy.highlightColor = Color.TRANSPARENT
        }
        mBinding.tvAgree.setOnClickListener {
            Tracker.onClick(it)
            // The listener lives only in this field, so a dialog rebuilt by the system has none
            // and its buttons just close it.
            onClickListener?.invoke(AGREE)
            dismiss()
        }
        mBinding.tvDisagree.setOnClickListener {
            Tracker.onClick(it)
            onClickListener?.invoke(DISAGREE)
            dismiss()
        }
    }

    fun setOnClickListener(onClickListener: (Int) -> Unit) {
        this.onClickListener = onClickListener
    }

    companion object {
        const val AGREE = 1
        const val DISAGREE = 2
        /**
         * The stored values are read back by initData and onStart under the same keys, so a key
         * changed here must also change there.
         */
        fun getInstance(
            content: String? = null,
            title: String? = null,
            isShowConfirm: Boolean = true,
            cancelTitle: String = "不同意"
        ) = AgreementDialog().apply {
            arguments = Bundle().apply {
                putString("content", content)
                putString("title", title)
                putBoolean("showConfirm", isShowConfirm)
                putString("cancelTitle", cancelTitle)
            }
        }
    }

    private var onClickListener: ((Int) -> Unit)? = null

    /**
     * Sizing is done here because the dialog window exists only after the dialog has started.
     */
    override fun onStart() {
        super.onStart()
        val content = arguments?.getString("content")
        dialog?.apply {
            window?.apply {
                val layoutParams = attributes
                // Example: on a 1080 px wide screen, width becomes 864, and with non-empty content
                // height becomes (864 * 1.6).toInt() = 1382. Without content, the height stays as
                // the style defines it.
                layoutParams.width = (ScreenUtil.getScreenWidth(context) * 0.8).toInt()
                if (!content.isNullOrEmpty()) {
                    layoutParams.height =
                        (layoutParams.width * 1.6).toInt()
                }
                // Writing the attributes back is what makes the window apply the new size.
                attributes = layoutParams
            }
        }
    }
}
