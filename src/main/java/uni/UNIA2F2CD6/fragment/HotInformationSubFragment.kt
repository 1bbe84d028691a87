/*
 * Shows one paged list of information items for the category id passed in its arguments.
 * requestData asks the presenter for page pageNum. The presenter replies through
 * showInformationResult, which wraps rows as ItemModel, replaces the list on page 1 or appends
 * otherwise, and pushes the whole list to the adapter. Load-more only advances pageNum while it is
 * below lastPage. Pull-to-refresh and a REFRESH_HOT_INFORMATION event both restart from page 1.
 */
package uni.UNIA2F2CD6.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import uni.UNIA2F2CD6.activity.InformationDetailActivity
import uni.UNIA2F2CD6.adapter.HotInformationAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentHotInformationSubBinding
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.InformationBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.HotInformationSubContractView
import uni.UNIA2F2CD6.mvp.presenter.HotInformationSubPresenter

class HotInformationSubFragment : BaseFragment<HotInformationSubPresenter, FragmentHotInformationSubBinding>(),
    HotInformationSubContractView, IFragmentName {


    companion object {
        /**
         * Either argument may be null. A null categoryId is read back as an empty string, and a
         * null fragmentName gives an empty tab name.
         */
        @JvmStatic
        fun newInstance(fragmentName: String?, categoryId: String?): HotInformationSubFragment {
            val args = Bundle()
            val fragment = HotInformationSubFragment()
            args.run {
                putString("fragmentName", fragmentName)
                putString("categoryId", categoryId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mInfoAdapter: HotInformationAdapter
    private val mInfoList = mutableListOf<ItemModel>()
    /**
     * One-based number of the page most recently requested; it is reset to 1 by refresh and by the
     * refresh event.
     */
    private var pageNum = 1
    /**
     * lastPage is taken from each page that returns items.
     */
    private var lastPage = 1
    private var categoryId = ""

    private val presenter: HotInformationSubPresenter = HotInformationSubPresenter(this)

    override fun getPresenter(): HotInformationSubPresenter = presenter

    override fun getViewBinding(inflater: LayoutInflater): FragmentHotInformationSubBinding {
        val binding: FragmentHotInformationSubBinding = FragmentHotInformationSubBinding.inflate(inflater)
        return binding
    }

    override fun initData() {
        if (arguments != null) {
            categoryId = arguments?.getString("categoryId")?:""
        }

        initRecyclerView()
        requestData()
        // When pageNum has reached lastPage, no request is made, so a load-more past the end
        // fetches nothing.
        mRefresh?.setOnLoadMoreListener {
            if (pageNum < lastPage) {
                mRefresh?.setEnableLoadMore(true)
                pageNum++
                requestData()
            }
        }
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        mRefresh = mBinding.refresh
        mRefresh?.setEnableLoadMore(true)
    }

    private fun requestData() {
        // An earlier end of data disabled load-more, so restarting from page 1 turns it back on.
        if (pageNum == 1) {
            mRefresh?.setEnableLoadMore(true)
        }
        getPresenter().getInformationList(categoryId, pageNum)
    }

    override fun onClick(v: View?) {
    }

    override fun initRecyclerView() {
        mBinding.recyclerInfo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mInfoAdapter = HotInformationAdapter(mActivity)
        mBinding.recyclerInfo.adapter = mInfoAdapter
        // Each item click opens the detail screen, passing the clicked item's id as the "id"
        // extra.
        mInfoAdapter.setClickInfoListener {
            val mIntent = Intent(mActivity, InformationDetailActivity::class.java)
            mIntent.putExtra("id", it.id)
            startActivity(mIntent)
        }
    }

    override fun getName(): String = arguments?.getString("fragmentName") ?: ""

    // 条目类型：104 资讯，900 没有更多，999 空视图
    override fun showInformationResult(data: InformationBean?) {
        // Both indicators are stopped whatever the response holds, so the spinners end even on
        // empty or null data.
        finishRefresh()
        finishLoadMore()
        val list = data?.list
        if (list != null && list.isNotEmpty()) {
            if (pageNum == 1) {
                mInfoList.clear()
            }
            list.forEach { orderInfo ->
                mInfoList.add(ItemModel(104, orderInfo))
            }
            // If the response has no lastPage, it falls back to pageNum and the list counts as
            // finished. For example, page 2 with lastPage 2 gives pageNum == lastPage, so the
            // no-more row is appended and load-more is switched off.
            lastPage = data?.lastPage ?: pageNum
            // 判断是否全部加载完毕
            if (pageNum == lastPage) {
                //显示没有更多的提示
                mInfoList.add(ItemModel(900, null))
                //刷新控件不再具有加载功能
                mRefresh?.setEnableLoadMore(false)
            }

        } else {
            // 当前页有可能为空，首次加载就没有数据时提示空视图
            if (pageNum == 1) {
                // An empty first page drops any rows from an earlier load, leaving only the
                // empty-view row.
                mInfoList.clear()
                mInfoList.add(ItemModel(999, null))
            } else {
                // 当前页面没有数据，也是最后一页提示没有更多的样式
                mInfoList.add(ItemModel(900, null))
            }
            // An empty or null page also ends paging, whatever lastPage held before.
            mRefresh?.setEnableLoadMore(false)
        }
        // The adapter receives the whole accumulated list each time, not just the new page.
        mInfoAdapter.replaceAll(mInfoList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Only pageNum is reset; the old rows stay visible until page 1 arrives and clears them.
        pageNum = 1
        requestData()
    }

    override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        // Every sub-fragment receiving this event reloads its own category from page 1.
        if (event.type == ClickEvent.Type.REFRESH_HOT_INFORMATION) {
            pageNum = 1
            requestData()
        }
    }

}
