/*
 * Shows a paged list of system messages with a "mark all read" action. initData requests page 1.
 * The scroll listener asks for the next page while pageNum is below lastPage. Each response
 * updates lastPage and rebuilds mMessageList: page 1 clears it, later pages append to it, and the
 * whole list is handed to the adapter. pageNum and lastPage are shared by the scroll listener, the
 * result handler and handleReadAll.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.SystemMessageAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivitySystemMessageBinding
import uni.UNIA2F2CD6.listener.RecycleOnScrollListener
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.SystemMessageBean
import uni.UNIA2F2CD6.mvp.contract.SystemMessageContractView
import uni.UNIA2F2CD6.mvp.presenter.SystemMessagePresenter

class SystemMessageActivity : BaseActivity<SystemMessagePresenter, ActivitySystemMessageBinding>(),
    SystemMessageContractView {

    private lateinit var mSystemMessageAdapter: SystemMessageAdapter
    private val mMessageList = mutableListOf<ItemModel>()
    /**
     * pageNum is the page last requested, starting at 1. lastPage comes from each response.
     * Because it also starts at 1, loading more does nothing until a response has raised it.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var lastPage = 1

    override fun createPresenter(): SystemMessagePresenter {
        return SystemMessagePresenter(this)
    }

    override fun getViewBinding(): ActivitySystemMessageBinding {
        return ActivitySystemMessageBinding.inflate(layoutInflater)
    }

    override fun initData() {

        // The title's right button marks everything read through the presenter. Tracker.onClick
        // reports the tap to the ByteDance app log SDK.
        mBinding.titleMessage.setRightView("全部已读") { view ->
            Tracker.onClick(view)
            mPresenter.allLookMessage()
        }
        mPresenter.getMessageList(pageNum, pageSize)
    }

    override fun onClick(v: View?) {
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerMessage.layoutManager = linearLayoutManager
        mSystemMessageAdapter = SystemMessageAdapter(mActivity)
        mBinding.recyclerMessage.adapter = mSystemMessageAdapter
        mBinding.recyclerMessage.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                // pageNum is raised before the request, so the result handler sees the page being
                // loaded. With lastPage 3, scrolling requests pages 2 and 3 and then stops.
                if (pageNum < lastPage) {
                    pageNum++
                    mPresenter.getMessageList(pageNum, pageSize)
                }
            }
        })
    }

    override fun showSystemMessageResult(data: SystemMessageBean) {
        // Refreshed from every response, so the paging limit follows the server's latest count.
        lastPage = data.lastPage
        val hasMessages = data.list.isNotEmpty()
        if (hasMessages) {
            // The old list is cleared when page 1 arrives, so later pages are
            // appended.
            if (pageNum == 1) mMessageList.clear()
            data.list.forEach {
                // 215: message item view type
                mMessageList.add(ItemModel(215, it))
            }
            // The footer is added when the loaded page is the last one. With lastPage 1, page 1
            // already ends with the footer.
            if (pageNum == lastPage) {
                // 900: end-of-list footer
                mMessageList.add(ItemModel(900, null))
            }
        } else {
            if (pageNum == 1) {
                mMessageList.clear()
                // 999: empty state
                mMessageList.add(ItemModel(999, EmptyStatusBean(R.drawable.icon_empty_message, "暂无消息")))
            } else {
                // An empty page after page 1 keeps the items already shown and only appends the
                // footer.
                mMessageList.add(ItemModel(900, null))
            }

        }

        // The adapter always receives the full accumulated list, not just the new page.
        mSystemMessageAdapter.replaceAll(mMessageList)
    }

    /**
     * After everything is marked read, reloading from page 1 replaces the list when it returns
     * data. If the reload comes back empty, the list is replaced by the empty state.
     */
    override fun handleReadAll() {
        pageNum = 1
        mPresenter.getMessageList(pageNum, pageSize)
    }


}
