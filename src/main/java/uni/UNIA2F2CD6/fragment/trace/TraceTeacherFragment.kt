/*
 * Shows a paged list of teacher trace records with pull-to-refresh and load-more. initData
 * requests page 1, and the presenter replies through showTraceTeacherList or showError. Each reply
 * is merged into mDataList, and the full list is then pushed to the adapter. pageNum and
 * totalCount carry the paging state between calls: load-more increments pageNum, refresh resets
 * it, and a failed later page rolls it back. Tapping a row starts TeacherDetailActivity with the
 * row's teacherId passed as the "teacherId" extra.
 */
package uni.UNIA2F2CD6.fragment.trace

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.jetbrains.anko.startActivity

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.TeacherDetailActivity
import uni.UNIA2F2CD6.adapter.TraceTeacherAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentTraceTeacherBinding
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.TraceTeacherBean
import uni.UNIA2F2CD6.mvp.contract.TraceTeacherContractView
import uni.UNIA2F2CD6.mvp.presenter.TraceTeacherPresenter

class TraceTeacherFragment : BaseFragment<TraceTeacherPresenter, FragmentTraceTeacherBinding>(), TraceTeacherContractView, IFragmentName {

    companion object {
        fun newInstance(): TraceTeacherFragment {
            return TraceTeacherFragment()
        }
    }

    /**
     * The same presenter instance is returned to the base class by getPresenter and is created
     * with this fragment as its view.
     */
    private val presenter = TraceTeacherPresenter(this)
    override fun getPresenter(): TraceTeacherPresenter = presenter
    override fun getViewBinding(inflater: LayoutInflater) = FragmentTraceTeacherBinding.inflate(inflater)

    private lateinit var mTraceTeacherAdapter: TraceTeacherAdapter
    /**
     * Server-side total. It changes only on non-empty replies and decides when the last page has
     * arrived.
     */
    private var totalCount = 0

    private var pageNum = 1
    private var pageSize = 10
    /**
     * Rows gathered across pages. They are cleared only when page 1 answers, so a refresh does not
     * blank the list while it waits.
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
        // Load-more is re-enabled at page 1 because a previous last-page or empty reply may have
        // disabled it.
        if (pageNum == 1) {
            mRefresh?.setEnableLoadMore(true)
        }
        presenter.getTraceTeacherList(pageNum, pageSize)
    }
    override fun initRecyclerView() {

        // 初始化适配器
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerTraceTeacher.layoutManager = linearLayoutManager
        mTraceTeacherAdapter = TraceTeacherAdapter(mActivity)
        mBinding.recyclerTraceTeacher.adapter = mTraceTeacherAdapter

        mTraceTeacherAdapter.setOnClickTeacherListener {
            mActivity.startActivity<TeacherDetailActivity>("teacherId" to it.teacherId)
        }

        mRefresh?.setOnLoadMoreListener {
            // A further page is requested only while fewer rows are held than the total. For
            // example, with 20 of 25 rows held, page 3 is fetched.
            if (mDataList.size < totalCount) {
                mRefresh?.setEnableLoadMore(true)
                pageNum++
                requestData()
            }
        }

    }
    override fun onClick(v: View?) {

    }

    override fun getName(): String {
        return "老师"
    }

    override fun showTraceTeacherList(data: TraceTeacherBean) {
        // Both spinners are stopped since either a refresh or a load-more may have produced this
        // reply.
        finishRefresh()
        finishLoadMore()
        if (data.list.isNotEmpty()) {

            totalCount = data.total

            if (pageNum == 1) {
                mDataList.clear()
            }

            data.list.forEach {
                mDataList.add(ItemModel(187, it))
            }

            // Example: with total 12 and pageSize 10, page 1 gives 10 rows and load-more stays on.
            // Page 2 reaches 12, so a 900 row is appended and load-more is turned off.
            if (mDataList.size == totalCount) {
                mDataList.add(ItemModel(900, null))
                mRefresh?.setEnableLoadMore(false)
            } else {
                mRefresh?.setEnableLoadMore(true)
            }


        } else {
            // An empty reply disables load-more on any page and leaves totalCount unchanged.
            mRefresh?.setEnableLoadMore(false)
            // An empty first page replaces everything with a single 999 empty-status row, while an
            // empty later page appends a 900 row.
            if (pageNum == 1) {
                mDataList.clear()
                mDataList.add(ItemModel(999, EmptyStatusBean(R.drawable.icon_empty_trace,"暂无痕迹")))
            } else {
                mDataList.add(ItemModel(900, null))
            }
        }

        // The whole accumulated list is handed over each time, not only the new page.
        mTraceTeacherAdapter.replaceAll(mDataList)
    }

    /**
     * Stops the spinners on failure. pageNum steps back, so a failed page is requested again by
     * the next swipe.
     */
    override fun showError(code: Int, msg: String?) {
        super.showError(code, msg)
        finishRefresh()
        finishLoadMore()
        if (pageNum > 1) {
            pageNum--
        }
    }


    /**
     * Resets to page 1. Old rows are dropped only once that page responds.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageNum = 1
        requestData()
    }

}
