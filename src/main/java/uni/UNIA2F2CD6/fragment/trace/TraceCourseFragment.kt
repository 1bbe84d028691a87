/*
 * Shows a paged list of course trace records in a RecyclerView with pull-to-refresh and load-more.
 * initData asks the presenter for page 1, and the presenter answers through showTraceCourseList or
 * showError. Each response is merged into mDataList, and the whole list is then handed to the
 * adapter. pageNum and totalCount are the shared paging state: load-more increments pageNum,
 * refresh sets it back to 1, and a failed later page steps it back. Tapping a row opens the course
 * detail screen for that row's courseId.
 */
package uni.UNIA2F2CD6.fragment.trace

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.TraceCourseAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentTraceCourseBinding
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.TraceCourseBean
import uni.UNIA2F2CD6.mvp.contract.TraceCourseContractView
import uni.UNIA2F2CD6.mvp.presenter.TraceCoursePresenter
import uni.UNIA2F2CD6.utils.Utils

class TraceCourseFragment : BaseFragment<TraceCoursePresenter, FragmentTraceCourseBinding>(), TraceCourseContractView, IFragmentName {

    companion object {
        fun newInstance(): TraceCourseFragment {
            return TraceCourseFragment()
        }
    }

    /**
     * The presenter is built with this fragment as its view, and getPresenter returns this same
     * instance to the base class.
     */
    private val presenter = TraceCoursePresenter(this)
    override fun getPresenter(): TraceCoursePresenter = presenter
    override fun getViewBinding(inflater: LayoutInflater) = FragmentTraceCourseBinding.inflate(inflater)

    private lateinit var mTraceCourseAdapter: TraceCourseAdapter
    /**
     * Total row count reported by the server. It is updated only from non-empty responses and
     * compared with mDataList.size to detect the last page.
     */
    private var totalCount = 0

    private var pageNum = 1
    private var pageSize = 10
    /**
     * Rows gathered across pages. They are cleared only when page 1 answers, so old rows stay on
     * screen while a refresh is running.
     */
    private var mDataList: MutableList<ItemModel> = mutableListOf()

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        mRefresh = mBinding.refresh
        mRefresh?.setEnableLoadMore(true)

    }

    override fun initData() {
        super.initData()
        requestData()
    }


    private fun requestData() {
        // Load-more is switched back on for page 1 because an earlier last-page or empty response
        // may have turned it off.
        if (pageNum == 1) {
            mRefresh?.setEnableLoadMore(true)
        }
        presenter.getTraceCourseList(pageNum, pageSize)
    }

    override fun initRecyclerView() {

        // 初始化适配器
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerTraceCourse.layoutManager = linearLayoutManager
        mTraceCourseAdapter = TraceCourseAdapter(mActivity)
        mBinding.recyclerTraceCourse.adapter = mTraceCourseAdapter

        mTraceCourseAdapter.setOnClickCourseListener {
            Utils.intentToCourseDetail(mActivity, it.courseId)
        }
        // 添加上拉加载监听
        mRefresh?.setOnLoadMoreListener {
            // After the 900 row is appended at the end of the list, size is larger than
            // totalCount, so no further page is requested.
            if (mDataList.size <= totalCount) {
                mRefresh?.setEnableLoadMore(true)
                pageNum++
                requestData()
            }
        }

    }


    override fun showTraceCourseList(data: TraceCourseBean) {
        // Both spinners are stopped because a response may answer either a refresh or a load-more.
        finishRefresh()
        finishLoadMore()
        if (data.list.isNotEmpty()) {

            totalCount = data.total

            if (pageNum == 1) {
                mDataList.clear()
            }

            data.list.forEach { courseRecord ->
                mDataList.add(ItemModel(186, courseRecord))
            }

            // Example: with total 25 and pageSize 10, the pages bring the list to 10, 20 and then
            // 25 rows. At 25 a 900 row is appended, giving 26, and load-more is switched off.
            if (mDataList.size == totalCount) {
                mDataList.add(ItemModel(900, null))
                mRefresh?.setEnableLoadMore(false)
            } else {
                mRefresh?.setEnableLoadMore(true)
            }


        } else {
            // An empty page turns load-more off on any page, and totalCount keeps its previous
            // value.
            mRefresh?.setEnableLoadMore(false)
            // An empty first page clears mDataList and adds a 999 empty-status row.
            if (pageNum == 1) {
                mDataList.clear()
                mDataList.add(ItemModel(999, EmptyStatusBean(R.drawable.icon_empty_trace,"暂无痕迹")))
            } else {
                // A later page that comes back empty appends a 900 row below the rows already
                // shown.
                mDataList.add(ItemModel(900, null))
            }
        }

        // The full accumulated list is passed on every response, not just the new page.
        mTraceCourseAdapter.replaceAll(mDataList)
    }

    override fun onClick(v: View?) {
    }

    override fun getName(): String {
       return "课程"
    }


    /**
     * Stops both spinners on failure. pageNum is rolled back, so the next load-more asks for
     * the failed page again.
     */
    override fun showError(code: Int, msg: String?) {
        super.showError(code, msg)
        if (pageNum > 1) {
            pageNum--
        }
        finishRefresh()
        finishLoadMore()
    }


    /**
     * Pull-to-refresh restarts at page 1. The list is cleared when page 1 returns a response.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageNum = 1
        requestData()
    }

}
