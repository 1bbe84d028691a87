/*
 * Lists orders for one order status in pages of ten, with pull-to-refresh and pull-up load more.
 * Each load calls the presenter with orderStatus, pageNum and pageSize. The presenter answers
 * through showOrderResult, which merges the page into mOrderList and hands the whole list to the
 * adapter. pageNum, hasNextPage and the load-more switch are shared state: every fresh load resets
 * pageNum to 1, and load more advances it only while hasNextPage is true.
 */
package uni.UNIA2F2CD6.fragment.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.OrderAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentOrderAllBinding
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.OrderBean
import uni.UNIA2F2CD6.mvp.contract.OrderAllContractView
import uni.UNIA2F2CD6.mvp.presenter.OrderAllPresenter

class OrderAllFragment :
    BaseFragment<OrderAllPresenter, FragmentOrderAllBinding>(), OrderAllContractView, IFragmentName {
    // Kept in the arguments, so the system can rebuild the fragment after process recreation.
    private val fragmentName: String get() = arguments?.getString("fragmentName") ?: ""
    private val orderStatus: Int get() = arguments?.getInt("orderStatus") ?: 0
    private lateinit var mOrderAdapter: OrderAdapter

    /**
     * Holds rows from all loaded pages, including any trailing marker row, and is handed to the
     * adapter as a whole after each result.
     */
    private var mOrderList: MutableList<ItemModel> = ArrayList()

    override fun getViewBinding(inflater: LayoutInflater): FragmentOrderAllBinding =
        FragmentOrderAllBinding.inflate(inflater)

    override fun onClick(v: View?) {
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        mRefresh = mBinding.refresh
        mRefresh?.setEnableLoadMore(true)   //开启上拉加载功能
    }

    override fun initData() {
        super.initData()
        mBinding.bill.setOnClickListener { view ->
            Tracker.onClick(view)
            startActivity(Intent(context, OrderBillActivity::class.java))
        }
    }

    override fun getPresenter(): OrderAllPresenter {
        return OrderAllPresenter(this)
    }

    /**
     * Reloads from page one on every resume, dropping the rows held so far.
     */
    override fun onResume() {
        super.onResume()
        mOrderList.clear()
        pageNum = 1
        requestData()
    }

    private var hasNextPage = true
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Page 1 re-enables load more, since an earlier last page may have switched it off. Each call
     * goes through a presenter newly built by getPresenter.
     */
    fun requestData() {
        if (pageNum == 1) {
            mRefresh?.setEnableLoadMore(true)
        }
        getPresenter().getOrderList(orderStatus, pageNum, pageSize)
    }

    companion object {
        fun newInstance(fragmentName: String, orderStatus: Int): OrderAllFragment =
            OrderAllFragment().apply {
                arguments = Bundle().apply {
                    putString("fragmentName", fragmentName)
                    putInt("orderStatus", orderStatus)
                }
            }
    }

    override fun getName(): String {
        return fragmentName
    }

    override fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerOrder.layoutManager = layoutManager
        mOrderAdapter = OrderAdapter(mActivity)
        mBinding.recyclerOrder.adapter = mOrderAdapter

        // Once hasNextPage is false the listener does nothing, so the page number stops advancing.
        mRefresh?.setOnLoadMoreListener {
            if (hasNextPage) {
                mRefresh?.setEnableLoadMore(true)
                pageNum++
                requestData()
            }
        }

    }

    /**
     * Both the refresh and load-more animations stop first. A non-empty page 1 replaces the list,
     * while later pages append to it. If this page is the last, an ItemModel(900, null) row
     * follows and load more turns off. For example, page 2 with 10 orders and hasNextPage false
     * adds 10 rows plus that row. An empty page 1 leaves a single empty-state row, while an empty
     * later page only adds the 900 row.
     */
    override fun showOrderResult(data: OrderBean) {
        finishRefresh()
        finishLoadMore()
        hasNextPage = data.hasNextPage
        if (data.list.isNotEmpty()) {
            if (pageNum == 1) {
                mOrderList.clear()
            }
            data.list.forEach {
                //增加子项
                mOrderList.add(ItemModel(190, it))
            }

            if (!hasNextPage) { //没有下一页了
                //表示已经是最后一项了
                mOrderList.add(ItemModel(900, null))
                mRefresh?.setEnableLoadMore(false)
            }
        } else {
            if (pageNum == 1) {
                mOrderList.clear()
                mOrderList.add(
                    ItemModel(999, EmptyStatusBean(R.drawable.icon_empty_order, "暂无订单"))
                )
            } else {
                //表示已经是最后一项了
                mOrderList.add(ItemModel(900, null))
            }
            mRefresh?.setEnableLoadMore(false)
        }
        mOrderAdapter.replaceAll(mOrderList)
    }

    override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        // A payment result reloads page one; the list is cleared when that page's result arrives,
        // not here.
        if (event.type == ClickEvent.Type.PAY_RESULT) {
            pageNum = 1
            requestData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageNum = 1
        requestData()
    }
}
