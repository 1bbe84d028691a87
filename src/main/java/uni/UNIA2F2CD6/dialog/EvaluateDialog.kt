/*
 * Bottom sheet for writing a comment and picking evaluation tags, which it passes to a submit
 * callback. The caller supplies the tags with setEvaluateList before the view is built. initView
 * then clears every tag's selection, hands the list to DialogEvaluateAdapter and mirrors the
 * adapter's checked tags into mCheckedTagList. Submitting needs at least one checked tag; it sends
 * the trimmed text with that list and dismisses. The close button dismisses without sending.
 * Typing updates a character counter through the TextWatcher methods.
 */
package uni.UNIA2F2CD6.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.DialogEvaluateAdapter
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogEvaluateBinding
import uni.UNIA2F2CD6.model.EvaluateTagBean
import uni.UNIA2F2CD6.utils.RecyclerViewAnimUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils

/**
 * The chip layout and adapter use the activity that hosts the dialog, so the system can rebuild it
 * after process recreation.
 */
class EvaluateDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogEvaluateBinding>(), View.OnClickListener, TextWatcher {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this is
     * read only from initView.
     */
    val mActivity: Activity get() = requireActivity()
    private var mAdapter: DialogEvaluateAdapter? = null
    /**
     * The dialog's own list. setEvaluateList copies the caller's elements into it, but the beans
     * themselves are shared, so select flags reset here change the caller's objects.
     */
    private var mEvaluateTagList : MutableList<EvaluateTagBean> = mutableListOf()
    /**
     * Replaced as a whole each time the adapter reports its checked tags.
     */
    private var  mCheckedTagList : MutableList<EvaluateTagBean> = mutableListOf()


    companion object {
        fun newInstance(): EvaluateDialog {
            return EvaluateDialog()
        }
    }

    override fun getMPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }


    override fun getViewBinding(inflater: LayoutInflater): DialogEvaluateBinding {
        return DialogEvaluateBinding.inflate(layoutInflater)
    }

    override fun getDialogStyle(): Int {
        return R.style.NoteDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private var onSubmitEvaluateListener: ((comment:String,mCheckedTagList : MutableList<EvaluateTagBean>) -> Unit)? = null

    fun setOnSubmitEvaluateListener(onSubmitEvaluateListener: ((comment:String,mCheckedTagList : MutableList<EvaluateTagBean>) -> Unit) ) {
        this.onSubmitEvaluateListener = onSubmitEvaluateListener
    }

    private fun hideKeyboardFrom() {
        val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Tags added after initView has run do not reach the adapter, because replaceAll is called
     * only there.
     */
    fun setEvaluateList(data: MutableList<EvaluateTagBean>) {
        mEvaluateTagList.clear()
        mEvaluateTagList.addAll(data)
    }


    override fun initView() {
        super.initView()
        mBinding.ivEvaluateClose.setOnClickListener(this)
        mBinding.tvSubmitEvaluate.setOnClickListener(this)
        mBinding.etEvaluate.addTextChangedListener(this)
        // Focus and the soft keyboard are requested in a post, so they run after the edit text is
        // attached to the window.
        mBinding.etEvaluate.post {
            mBinding.etEvaluate.requestFocus()
            val mInputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.showSoftInput(mBinding.etEvaluate, InputMethodManager.SHOW_IMPLICIT)
        }
        val manager: ChipsLayoutManager = ChipsLayoutManager.newBuilder(mActivity)
                .setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)
                .setGravityResolver { Gravity.CENTER }
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                .withLastRow(true)
                .build()
        mBinding.recyclerEvaluate.layoutManager = manager
        mBinding.recyclerEvaluate.addItemDecoration(SpacingItemDecoration(UIUtils.dip2px(10f), UIUtils.dip2px(10f)))
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(mBinding.recyclerEvaluate)
        // Each showing starts with no tag picked.
        mCheckedTagList.clear()
        mEvaluateTagList.forEach { it.select = false }
        mAdapter =  DialogEvaluateAdapter(mActivity)
        mBinding.recyclerEvaluate.adapter =mAdapter
        mAdapter?.replaceAll(mEvaluateTagList)
        // The adapter passes its full current selection, so the list is cleared and refilled
        // instead of appended to.
        mAdapter?.setOnCheckTagListener {
            mCheckedTagList.clear()
            mCheckedTagList.addAll(it)
        }
    }


    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.tv_submit_evaluate->{
                // With no tag checked, the method returns before dismiss. The dialog and keyboard
                // stay open so the user can pick a tag.
                if (mCheckedTagList.isEmpty()){
                    ToastUtil.showToast("请选择评论类型")
                    return
                }
                // The callback gets mCheckedTagList itself, not a copy, and initView clears that
                // same list when this instance is shown again.
                onSubmitEvaluateListener?.invoke(mBinding.etEvaluate.text.toString().trim(),mCheckedTagList)
                mBinding.etEvaluate.text.clear()
            }
        }
        dismiss()
        // The keyboard is hidden through the fragment view's window token. The close button and a
        // successful submit both reach this line.
        hideKeyboardFrom()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Shows the current length over a fixed 300; for example, 12 typed characters give
        // "12/300". A null sequence gives "null/300".
        mBinding.tvEvaluateNum.text = "${s?.length}/300"
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
