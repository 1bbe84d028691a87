/*
 * Shows the user's collected courses as a paged list inside a pull-to-refresh layout. initData,
 * onRefresh and load-more all go through requestData, which asks the presenter for page pageNum of
 * size pageSize. The presenter answers in showCollectCourseList, which merges the page into
 * mCollectList and hands the whole list to the adapter. Adapter clicks go back to the presenter,
 * either to toggle a collection or to fetch a course, and showProjectDetail then opens the detail
 * screen.
 */
package uni.UNIA2F2CD6.fragment.collect

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.adapter.CollectCourseAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentCollectCourseBinding
import uni.UNIA2F2CD6.model.CollectCourseBean
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.CollectCourseContractView
import uni.UNIA2F2CD6.mvp.presenter.CollectCoursePresenter

class CollectCourseFragment :
    BaseFragment<CollectCoursePresenter, FragmentCollectCourseBinding>(),
    CollectCourseContractView, IFragmentName {

    override fun getViewBinding(inflater: LayoutInflater): FragmentCollectCourseBinding {
        return FragmentCollectCourseBinding.inflate(inflater)
    }

    private lateinit var mCollectCourseAdapter: CollectCourseAdapter
    private val mCollectList: MutableList<ItemModel> = mutableListOf()
    /**
     * Starts at 1 so the load-more guard (size < totalCount) passes before any response; each
     * non-empty page overwrites it with the server's total.
     */
    private var totalCount = 1
    private var pageNum = 1
    private var pageSize = 10
    override fun initData() {
        super.initData()
        requestData()
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        mRefresh = mBinding.refresh
        mRefresh?.setEnableLoadMore(true)
    }

    /**
     * At page 1, load-more is turned back on because an earlier last-page or empty response turned
     * it off.
     */
    fun requestData() {
        if (pageNum == 1) {
            mRefresh?.setEnableLoadMore(true)
        }
        getPresenter().getCollectCourseList(pageNum, pageSize)
    }

    override fun onClick(v: View) {
    }

    override fun getPresenter(): CollectCoursePresenter {
        return CollectCoursePresenter(this)
    }

    override fun getName(): String {
        return "课程"
    }

    companion object {
        fun newInstance(): CollectCourseFragment {
            return CollectCourseFragment()
        }
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerCollectCourse.layoutManager = linearLayoutManager
        mCollectCourseAdapter = CollectCourseAdapter(mActivity)
        mBinding.recyclerCollectCourse.adapter = mCollectCourseAdapter
        // Sends the clicked course's projectId and current status so the presenter can toggle its
        // collection.
        mCollectCourseAdapter.setOnClickCollectListener {
            getPresenter().projectCollect(it.projectId, it.status)
        }
        mCollectCourseAdapter.setOnClickCourseListener {
            getPresenter().getProjectDetail(it.projectId)
        }
        // Fetches the next page only while fewer entries are held than totalCount; once the final
        // page has arrived, the extra entry appended after it makes size exceed totalCount.
        mRefresh?.setOnLoadMoreListener {
            if (mCollectList.size < totalCount) {
                mRefresh?.setEnableLoadMore(true)
                pageNum++
                requestData()
            }
        }
    }

    /**
     * 收藏课程列表
     */
    override fun showCollectCourseList(data: CollectCourseBean) {
        finishRefresh()
        finishLoadMore()
        if (data.list.isNotEmpty()) {
            totalCount = data.totalCount
            // Clearing only on page 1 makes a refresh replace the list while later pages append to
            // it.
            if (pageNum == 1) mCollectList.clear()
            data.list.forEach {
                mCollectList.add(ItemModel(210, it))
            }
            // Example with totalCount 25 and pageSize 10: pages 1 and 2 leave 10 and 20 entries
            // with load-more on; page 3 adds 5 to reach 25, so an ItemModel tagged 900 without
            // data is appended and load-more stops.
            if (mCollectList.size == totalCount) {
                mCollectList.add(ItemModel(900, null))
                mRefresh?.setEnableLoadMore(false)
            } else {
                mRefresh?.setEnableLoadMore(true)
            }
        } else {
            // An empty first page shows only the empty-state entry, while an empty later page only
            // appends the 900 entry.
            mRefresh?.setEnableLoadMore(false)
            if (pageNum == 1) {
                mCollectList.clear()
                mCollectList.add(
                    ItemModel(
                        999,
                        EmptyStatusBean(R.drawable.icon_empty_collect, "暂无收藏")
                    )
                )
            } else {
                mCollectList.add(ItemModel(900, null))
            }
        }
        mCollectCourseAdapter.replaceAll(mCollectList)
    }

    override fun showProjectDetail(projectId: String) {
        val intent = Intent(mActivity, CourseDetailActivity::class.java)
        intent.putExtra("id", projectId)
        startActivity(intent)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Resetting pageNum makes the response clear the old entries.
        pageNum = 1
        requestData()
    }
}
