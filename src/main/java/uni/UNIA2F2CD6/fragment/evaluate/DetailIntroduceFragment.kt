/*
 * Shows a course's introduction images in a vertical list and opens a preview dialog when one is
 * tapped. setData and initRecyclerView may run in either order. setData always stores the images
 * in mImageList and passes them to the adapter only once it exists. initRecyclerView gives the
 * newly built adapter whatever list is already stored.
 */
package uni.UNIA2F2CD6.fragment.evaluate

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uni.UNIA2F2CD6.adapter.CourseIntroduceAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentIntroduceBinding
import uni.UNIA2F2CD6.dialog.PicturePreviewDialog

/**
 * Description:  课程详情-->介绍Fragment
 */
class DetailIntroduceFragment : BaseFragment<BasePresenter<BaseView>, FragmentIntroduceBinding>()
    , IFragmentName {
    companion object {
        fun newInstance(): DetailIntroduceFragment {
            return DetailIntroduceFragment()
        }
    }

    /**
     * Assigned in initRecyclerView; images given to setData before that wait in mImageList.
     */
    private lateinit var mCourseIntroduceAdapter: CourseIntroduceAdapter
    /**
     * One backing list, shared by the adapter calls and the preview dialog. setData changes its
     * contents in place.
     */
    private var mImageList: MutableList<String> = ArrayList()
    /**
     * A plain BasePresenter with no loading of its own, so images arrive only through setData.
     */
    private val presenter: BasePresenter<BaseView> = BasePresenter(this)
    override fun getPresenter(): BasePresenter<BaseView> = presenter

    override fun getViewBinding(inflater: LayoutInflater): FragmentIntroduceBinding {
        return FragmentIntroduceBinding.inflate(inflater)
    }

    override fun initData() {

    }

    /**
     * 设置介绍图片列表
     */
    fun setData(mDetailImageList: List<String>) {
        // Clearing before addAll makes repeated calls replace the images instead of appending to
        // them.
        mImageList.clear()
        mImageList.addAll(mDetailImageList)
        // The isInitialized check avoids UninitializedPropertyAccessException when data arrives
        // before the view is set up.
        if (::mCourseIntroduceAdapter.isInitialized) mCourseIntroduceAdapter.replaceAll(mImageList)
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerIntroduce.layoutManager = linearLayoutManager
        mCourseIntroduceAdapter = CourseIntroduceAdapter(mActivity)
        mBinding.recyclerIntroduce.adapter = mCourseIntroduceAdapter
        mCourseIntroduceAdapter.replaceAll(mImageList)
        mCourseIntroduceAdapter.setClickItemListener {
            // The dialog gets a copy of mImageList, the list shown by the adapter, plus the
            // listener's argument.
            val picturePreviewDialog = PicturePreviewDialog.newInstance(mImageList, it)
            // Shown through childFragmentManager, so the dialog is managed by this fragment rather
            // than by the activity.
            picturePreviewDialog.show(childFragmentManager, "preview")
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * A fixed label reported through IFragmentName.
     */
    override fun getName(): String {
        return "介绍"
    }
}
