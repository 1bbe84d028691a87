/*
 * Shows a course's catalog as a list. setData asks the presenter for the top-level categories and
 * shows a loading animation until showCatalogResult fills the adapter and hides it. When the
 * adapter reports a category tap, that category's courses are requested in a coroutine, cached in
 * mCourseMap by id after a successful request, and handed to the adapter at that position. On a
 * trial-listen event, the cached courses of every loaded category are searched recursively for
 * unlocked type-4 entries, which go to AuditionActivity as JSON along with the tapped lesson id.
 */
package uni.UNIA2F2CD6.fragment.evaluate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.activity.AuditionActivity
import uni.UNIA2F2CD6.adapter.CatalogAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentCatalogBinding
import uni.UNIA2F2CD6.model.CatalogBean
import uni.UNIA2F2CD6.model.CategoryResponse
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.mvp.contract.CatalogContractView
import uni.UNIA2F2CD6.mvp.presenter.CatalogPresenter
import uni.UNIA2F2CD6.utils.GsonUtil
import uni.UNIA2F2CD6.utils.PagHelper

/**
 * Description:  课程详情-->目录Fragment
 */
class DetailCatalogFragment : BaseFragment<CatalogPresenter, FragmentCatalogBinding>()
    , CatalogContractView, IFragmentName {
    companion object {
        /**
         * The project id travels in the fragment arguments, which Android restores when it
         * recreates the fragment.
         */
        fun newInstance(projectId: String): DetailCatalogFragment {
            val args = Bundle()
            val fragment = DetailCatalogFragment()

            args.putString("projectId", projectId)
            fragment.arguments = args
            return fragment
        }
    }

    private var mCatalogAdapter: CatalogAdapter? = null
    private var mCatalogList: MutableList<CategoryResponse> = ArrayList()
    /**
     * Shared accumulator: getCatalogTreeData appends into this field instead of building a new
     * list.
     */
    private var mTryListenList: MutableList<CatalogBean.ChildrenVO> = ArrayList()
    private val presenter: CatalogPresenter = CatalogPresenter(this)
    override fun getPresenter(): CatalogPresenter = presenter

    /**
     * Set from the arguments in initData and sent as the project id in every per-category course
     * request.
     */
    private var mProjectId: String = ""
    /**
     * Keyed by category id and written only after a request succeeds; read both to skip repeat
     * requests and to build the trial-listen list.
     */
    private var mCourseMap: HashMap<String, List<CatalogBean>> = HashMap()

    override fun getViewBinding(inflater: LayoutInflater): FragmentCatalogBinding {
        return FragmentCatalogBinding.inflate(inflater)
    }

    override fun initData() {
        mProjectId = arguments?.getString("projectId") ?: ""
    }

    /**
     * 课程详情的回调，获取课程包详情之后，获取课程目录
     */
    fun setData(mCourseDetailBean: CourseDetailBean?) {
        presenter.getCourseCatalog(mCourseDetailBean?.id ?: "")
        mBinding.pagView.visible()
        PagHelper.loadPag(mActivity, mBinding.pagView, "pag_loading.pag")

        val linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.recyclerCatalog.layoutManager = linearLayoutManager
        // The !! throws if setData is given null. The callback receives the tapped category and
        // its adapter position.
        mCatalogAdapter = CatalogAdapter(mActivity, mCourseDetailBean!!) { data, position ->
            val id = data.id
            lifecycleScope.launch {
                runCatching {
                    // Uses containsKey, so a category whose stored list is empty still counts as
                    // cached and is not requested again.
                    if (mCourseMap.containsKey(id)) {
                        //map里面有，直接取缓存
                        mCatalogAdapter?.setCourseList(position, (mCourseMap[id]?:listOf()).toMutableList())
                    } else {
                        //没有，调接口获取
                        showLoading()
                        // A null result is stored as an empty list, so that category is not
                        // requested again either.
                        val ret = presenter.getCourseCatalogList(mProjectId, id ?: "") ?: listOf()
                        mCourseMap[id!!] = ret
                        mCatalogAdapter?.setCourseList(position, ret.toMutableList())
                        hideLoading()
                    }
                }.onFailure { hideLoading() }
            }
        }
        mBinding.recyclerCatalog.adapter = mCatalogAdapter
    }

    override fun onClick(v: View?) {

    }

    override fun getName(): String {
        return "目录"
    }

    override fun showCatalogResult(data: List<CategoryResponse>?) {
        // A null or empty result keeps the previous list, but the loading animation is stopped in
        // every case.
        if (!data.isNullOrEmpty()) {
            mCatalogList.clear()
            mCatalogList.addAll(data)
            mCatalogAdapter?.replaceAll(mCatalogList)
        }

        PagHelper.stop(mBinding.pagView)
        mBinding.pagView.gone()
    }

    /**
     * 试听点击事件
     */
    override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        // Other event types are handled only by the base class.
        if (event.type == ClickEvent.Type.GO_TO_TRY_LISTEN) {
            // Rebuilt on each tap from the courses opened so far, so their trial lessons are all in it.
            mTryListenList.clear()
            mCatalogList.forEach {
                // Categories that were never opened have no entry in the map and add nothing.
                mCourseMap[it.id ?: ""]?.forEach { course -> getCatalogTreeData(course.catalogs) }
            }
            // If no unlocked trial lesson is found, the tap does nothing.
            if (mTryListenList.isNotEmpty()) {
                // The cast throws ClassCastException if the event data is not a ChildrenVO.
                val data = event.data as CatalogBean.ChildrenVO
                val mIntent = Intent(mActivity, AuditionActivity::class.java)
                val gsonString = GsonUtil.toJsonString(mTryListenList)
                mIntent.putExtra("data", gsonString)
                mIntent.putExtra("lessonId", data.id)
                startActivity(mIntent)
            }
        }
    }

    /**
     * 递归遍历所有子章节，获取所有试听的集合
     */
    private fun getCatalogTreeData(list: List<CatalogBean.ChildrenVO>?): MutableList<CatalogBean.ChildrenVO> {
        if (!list.isNullOrEmpty()) {
            list.forEach {
                // The recursion below runs for every node. A locked type-4 node is therefore
                // skipped, but its children are still searched.
                if (it.type == 4 && !it.lock) {
                    mTryListenList.add(it)
                }
                getCatalogTreeData(it.childrenListVO)
            }
        }
        // Returns the shared field itself; onClickEvent ignores the return value and reads
        // mTryListenList directly.
        return mTryListenList
    }

}
