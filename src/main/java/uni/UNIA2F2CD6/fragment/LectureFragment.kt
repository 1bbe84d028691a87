/*
 * Shows a list of strings in a vertical list, or an empty-state text when there are none.
 * initRecyclerView builds the adapter, and setData, which touches mBinding and so needs the
 * binding to exist, replaces the adapter's items and keeps the same list. Tapping an item opens a
 * picture preview over the whole list, using the value the click listener passes. The fragment
 * uses a plain BasePresenter with no requests of its own.
 */
package uni.UNIA2F2CD6.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uni.UNIA2F2CD6.adapter.LectureAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentLectureBinding
import uni.UNIA2F2CD6.dialog.PicturePreviewDialog
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

class LectureFragment : BaseFragment<BasePresenter<BaseView>, FragmentLectureBinding>(), IFragmentName {

    private var mAdapter: LectureAdapter? = null

    /**
     * Holds the same items as the adapter, so the preview dialog receives the list the user tapped
     * in.
     */
    private var mLectureList = mutableListOf<String>()

    companion object {
        fun newInstance(): LectureFragment {
            return LectureFragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentLectureBinding {
        return FragmentLectureBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        initRecyclerView()
    }

    override fun onClick(v: View?) {

    }

    /**
     * 显示讲义
     */
    fun setData(lectureList: List<String>?) {
        // A null list and an empty list both show the empty text and leave the adapter's previous
        // items in place, hidden.
        if (lectureList == null) {
            mBinding.recyclerLecture.gone()
            mBinding.tvLectureEmpty.visible()
        } else {
            if (lectureList.isEmpty()) {
                mBinding.recyclerLecture.gone()
                mBinding.tvLectureEmpty.visible()
            } else {
                mAdapter?.replaceAll(lectureList)
                mBinding.recyclerLecture.visible()
                mBinding.tvLectureEmpty.gone()
                // The cast keeps the caller's list by reference rather than copying it.
                mLectureList = lectureList as MutableList<String>
            }
        }
    }

    override fun getName(): String {
        return "讲义"
    }

    override fun getPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerLecture.layoutManager = layoutManager
        mAdapter = LectureAdapter(mActivity).apply {
            setClickItemListener {
                val dialog = PicturePreviewDialog.newInstance(mLectureList, it)
                dialog.show(childFragmentManager, "preview")
            }
        }
        mBinding.recyclerLecture.adapter = mAdapter
    }
}
