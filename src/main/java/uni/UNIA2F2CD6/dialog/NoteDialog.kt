/*
 * Bottom-anchored note editor that opens with the keyboard shown and the text prefilled from
 * setNote. It reports the trimmed text and the note id through the submit callback. setNote must
 * be called before the view is built, since initView copies mContent into the field. A text
 * watcher keeps a length counter current, and the close and submit views share one click handler
 * that dismisses the dialog and hides the keyboard.
 */
package uni.UNIA2F2CD6.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogNoteBinding
import uni.UNIA2F2CD6.utils.ToastUtil

class NoteDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogNoteBinding>(), View.OnClickListener,
    TextWatcher {
    private var onSubmitNoteListener: ((String, String) -> Unit)? = null

    fun setOnSubmitNoteListener(onSubmitNoteListener: ((String, String) -> Unit)) {
        this.onSubmitNoteListener = onSubmitNoteListener
    }

    private var mContent: String = ""

    /**
     * Passed back unchanged with the submitted text, so the caller can tell an edit of an existing
     * note from a new one; it stays empty if setNote is never called.
     */
    private var editNotesId: String = ""

    override fun getMPresenter(): BasePresenter<BaseView>
        = BasePresenter(this)

    override fun getViewBinding(inflater: LayoutInflater) = DialogNoteBinding.inflate(layoutInflater)

    override fun getDialogStyle(): Int {
        return R.style.NoteDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        fun newInstance(): NoteDialog {
            return NoteDialog()
        }
    }

    private fun hideKeyboardFrom() {
        val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun setNote(content: String, noteId: String) {
        this.mContent = content
        this.editNotesId = noteId
    }

    override fun initView() {
        super.initView()
        mBinding.ivNoteClose.setOnClickListener(this)
        mBinding.tvSubmitNote.setOnClickListener(this)
        // Registered before the setText call below, so the prefilled text also updates the
        // counter: content of 12 characters shows 12/500.
        mBinding.etNote.addTextChangedListener(this)
        // Posted so that focus and the soft keyboard are requested once the view is attached to a
        // window.
        mBinding.etNote.post {
            mBinding.etNote.requestFocus()
            val mInputMethodManager = context?.getSystemService(Activity.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            mInputMethodManager.showSoftInput(mBinding.etNote, InputMethodManager.SHOW_IMPLICIT)
        }
        mBinding.etNote.setText(mContent)
        mBinding.etNote.setSelection(mContent.length)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit_note -> {
                // Empty text shows a toast and returns early, leaving the dialog open; every other
                // path through this handler reaches dismiss below.
                if (TextUtils.isEmpty(mBinding.etNote.text.toString())) {
                    ToastUtil.showToast("请填写笔记内容")
                    return
                }
                onSubmitNoteListener?.invoke(mBinding.etNote.text.toString().trim(), editNotesId)
                mBinding.etNote.text.clear()
            }

            else -> {}
        }
        dismiss()
        hideKeyboardFrom()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mBinding.tvNoteNum.text = "${s?.length}/500"
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
