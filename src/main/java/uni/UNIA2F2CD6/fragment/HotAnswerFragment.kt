/*
 * Shows a paged list of popular answers, 20 per page. initData sets up the list and fetches page
 * 1. Scrolling to the end fetches the next page while pages remain, and pull-to-refresh resets to
 * page 1. showAnswerResult appends each page to mAnswerList, clearing it on page 1. It adds a
 * no-more footer on the last page, or an empty placeholder when page 1 returns nothing, then
 * passes the whole list to the adapter. Tapping a question opens its detail screen.
 */
package uni.UNIA2F2CD6.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.activity.QuestionDetailActivity
import uni.UNIA2F2CD6.adapter.HotAnswerAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentHotAnswerBinding
import uni.UNIA2F2CD6.listener.RecycleOnScrollListener
import uni.UNIA2F2CD6.model.AnswersBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.HotAnswerContractView
import uni.UNIA2F2CD6.mvp.presenter.HotAnswerPresenter

class HotAnswerFragment : BaseFragment<HotAnswerPresenter, FragmentHotAnswerBinding>(), HotAnswerContractView,IFragmentName {

    private val presenter: HotAnswerPresenter = HotAnswerPresenter(this)
    override fun getPresenter(): HotAnswerPresenter = presenter
    private lateinit var mAnswerAdapter: HotAnswerAdapter
    private val mAnswerList: MutableList<ItemModel> = mutableListOf()
    /**
     * A 1-based page number; the response handler reads it to decide whether to clear the list or
     * add the footer.
     */
    private var pageNum = 1
    /**
     * Taken from the latest response; starts at 1, so no further page loads until the first reply
     * raises it.
     */
    private var lastPage = 1

    override fun getViewBinding(inflater: LayoutInflater): FragmentHotAnswerBinding {
        return FragmentHotAnswerBinding.inflate(inflater)
    }

    override fun initData() {
        initRecyclerView()
        mBinding.progressHot.visible()
        requestData()
    }

    private fun requestData() {
        presenter.getKnowledgeList(pageNum, 20)
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        mRefresh = mBinding.refresh
        // Paging is handled by the scroll listener, not by the refresh layout.
        mRefresh?.setEnableLoadMore(false)
    }

    override fun onClick(v: View?) {

    }

    override fun initRecyclerView() {
        //竖向列表
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerAnswer.layoutManager = linearLayoutManager
        mAnswerAdapter = HotAnswerAdapter(mActivity)
        mBinding.recyclerAnswer.adapter = mAnswerAdapter
        mAnswerAdapter.setOnClickQuestionListener { info ->
            val intent = Intent(mActivity, QuestionDetailActivity::class.java)
            // The detail screen receives the question id under the key "id".
            intent.putExtra("id", info.id)
            startActivity(intent)
        }
        mBinding.recyclerAnswer.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                // Loads the next page only while pages remain; lastPage comes from each
                // response.
                if (pageNum < lastPage) {
                    pageNum++
                    requestData()
                }
            }
        })
    }


    override fun getName(): String {
        return "热门问答"
    }

    override fun showAnswerResult(data: AnswersBean?) {
        mBinding.progressHot.gone()
        finishRefresh()
        // True only when the list is non-null and non-empty; a null response counts as no data.
        val success = data?.list.isNullOrEmpty().not() == true
        if (success) {
            if (pageNum == 1) {
                mAnswerList.clear()
            }
            data?.list?.forEach { info ->
                mAnswerList.add(ItemModel(105, info))
            }
            // If the response has no lastPage, the current page is treated as the last one. For
            // example, with pageNum 2 and lastPage 5 no footer is added; once pageNum reaches 5,
            // footer 900 is appended.
            lastPage = data?.lastPage ?: pageNum
            if (pageNum == lastPage) {
                // no-more footer
                mAnswerList.add(ItemModel(900, null))
            }
        } else {
            if (pageNum == 1) {
                // An empty first page replaces everything with the placeholder.
                mAnswerList.clear()
                // empty placeholder
                mAnswerList.add(ItemModel(999, null))
            } else {
                // An empty later page only appends the footer and leaves lastPage unchanged.
                mAnswerList.add(ItemModel(900, null))
            }
        }
        mAnswerAdapter.replaceAll(mAnswerList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Resetting to 1 makes the next response clear the old list; lastPage stays as it was
        // until that response arrives.
        pageNum = 1
        requestData()
    }

    companion object {
        fun newInstance(): HotAnswerFragment {
            return HotAnswerFragment()
        }
    }
}
