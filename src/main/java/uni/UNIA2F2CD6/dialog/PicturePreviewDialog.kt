/*
 * Pages through a list of image strings in a ViewPager, starting at the given index, with a page
 * counter that a page-change listener keeps in step. newInstance stores both values in the
 * arguments, and the private getters read them back on every access. The adapter receives this
 * dialog as its click listener, so clicks it routes here can dismiss the dialog.
 */
package uni.UNIA2F2CD6.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.PicturePreviewAdapter
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogPicturePreviewBinding

/**
 * Full-screen style pager over imageList, opened at the given position. Both are kept in the
 * arguments, so the system can rebuild the dialog after process recreation.
 */
class PicturePreviewDialog :
    BaseDialogFragment<BasePresenter<BaseView>, DialogPicturePreviewBinding>(),
    View.OnClickListener {
    private val mContext: Context get() = requireContext()
    /**
     * Falls back to an empty list when no arguments were set.
     */
    private val imageList: List<String> get() = arguments?.getStringArrayList("imageList") ?: emptyList()
    private val position: Int get() = arguments?.getInt("position") ?: 0
    override fun getMPresenter(): BasePresenter<BaseView>
        = BasePresenter(this)


    companion object {

        fun newInstance(imageList: List<String>, position: Int): PicturePreviewDialog {
            return PicturePreviewDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList("imageList", ArrayList(imageList))
                    putInt("position", position)
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogPicturePreviewBinding {
        return DialogPicturePreviewBinding.inflate(layoutInflater)
    }

    override fun getDialogStyle(): Int {
        return R.style.AIDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initData() {
        super.initData()
        initViewPageAdapterData()
        mBinding.pagerPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This position is the selected page and shadows the starting-position property; page
            // index 2 of 5 images shows 3/5.
            override fun onPageSelected(position: Int) {
                mBinding.tvPreviewPage.text = "${position + 1}/${imageList.size}"
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only a view whose id is pager_preview dismisses the dialog; other ids are ignored.
            R.id.pager_preview -> dismiss()
        }
    }

    /**
     * Writes the first counter value itself, because the page-change listener is added only after
     * this runs and so misses the jump to position; a start index of 0 shows 1/size.
     */
    private fun initViewPageAdapterData() {
        mBinding.tvPreviewPage.text = "${position + 1}/${imageList.size}"
        val adapter = PicturePreviewAdapter(mContext, imageList, this)
        mBinding.pagerPreview.adapter = adapter
        mBinding.pagerPreview.currentItem = position
    }


}
