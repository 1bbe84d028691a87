/*
 * Shows the user's collected practice questions as a paged, pull-to-refresh list. requestData asks
 * the presenter for page pageNum, and showCollectQuestionList merges each page into mCollectList
 * before giving the whole list to the adapter. A tap on a question asks the presenter for its
 * detail, and showQuestionDetail then opens a web page that receives the question's identifiers as
 * JSON. A tap on the collect control goes to the presenter to change that question's collected
 * status.
 */
package uni.UNIA2F2CD6.fragment.collect

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.WebViewActivity
import uni.UNIA2F2CD6.adapter.CollectQuestionAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.config.WebRouter
import uni.UNIA2F2CD6.databinding.FragmentCollectQuestionBinding
import uni.UNIA2F2CD6.model.CollectQuestionBean
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.QuestionDetailBean
import uni.UNIA2F2CD6.mvp.contract.CollectQuestionContractView
import uni.UNIA2F2CD6.mvp.presenter.CollectQuestionPresenter
import uni.UNIA2F2CD6.utils.GsonUtil

class CollectQuestionFragment :
    BaseFragment<CollectQuestionPresenter, FragmentCollectQuestionBinding>(),
    CollectQuestionContractView, IFragmentName {

    override fun getViewBinding(inflater: LayoutInflater): FragmentCollectQuestionBinding {
        return FragmentCollectQuestionBinding.inflate(inflater)
    }

    private lateinit var mCollectQuestionAdapter: CollectQuestionAdapter
    private val mCollectList: MutableList<ItemModel> = mutableListOf()
    /**
     * A value of 1 lets the first load-more check pass until the server reports its real total.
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
     * Page 1 re-enables load-more because a previous end of list or empty result disabled it.
     */
    fun requestData() {
        if (pageNum == 1) {
            mRefresh?.setEnableLoadMore(true)
        }
        getPresenter().getCollectQuestionList(pageNum, pageSize)
    }

    override fun onClick(v: View) {
    }

    override fun getPresenter(): CollectQuestionPresenter {
        return CollectQuestionPresenter(this)
    }

    override fun getName(): String {
        return "练习题"
    }

    companion object {
        fun newInstance(): CollectQuestionFragment {
            return CollectQuestionFragment()
        }
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerCollectQuestion.layoutManager = linearLayoutManager
        mCollectQuestionAdapter = CollectQuestionAdapter(mActivity)
        mBinding.recyclerCollectQuestion.adapter = mCollectQuestionAdapter
        // Passes status, courseId and questionId of the tapped question, in that order.
        mCollectQuestionAdapter.setOnClickCollectQuestionListener {
            getPresenter().changeCollectQuestionStatus(it.status,it.courseId, it.questionId)
        }
        mCollectQuestionAdapter.setOnClickQuestionListener {
            // Hands over the whole tapped question; the presenter returns it alongside the detail
            // in showQuestionDetail.
            getPresenter().getQuestionDetail(it)
        }
        // The guard stops requests after the last page, because the trailing 900 entry then pushes
        // the size past totalCount.
        mRefresh?.setOnLoadMoreListener {
            if (mCollectList.size < totalCount) {
                mRefresh?.setEnableLoadMore(true)
                pageNum++
                requestData()
            }
        }
    }

    /**
     * 收藏练习题列表
     */
    override fun showCollectQuestionList(data: CollectQuestionBean) {
        finishRefresh()
        finishLoadMore()
        if (data.list.isNotEmpty()) {
            totalCount = data.totalCount
            // Page 1 starts from an empty list, so pull-to-refresh does not duplicate entries.
            if (pageNum == 1) mCollectList.clear()
            data.list.forEach {
                mCollectList.add(ItemModel(211, it))
            }
            // Example with totalCount 12 and pageSize 10: page 1 leaves 10 of 12 entries with
            // load-more on; page 2 adds 2, the size equals 12, the 900 entry is appended and
            // load-more is switched off.
            if (mCollectList.size == totalCount) {
                mCollectList.add(ItemModel(900, null))
                mRefresh?.setEnableLoadMore(false)
            } else {
                mRefresh?.setEnableLoadMore(true)
            }
        } else {
            // No more data: on page 1 the list becomes just the empty-state entry; on later pages
            // only the 900 entry is added after what is shown.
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
        // The adapter always gets the full accumulated list rather than the latest page.
        mCollectQuestionAdapter.replaceAll(mCollectList)
    }

    override fun showQuestionDetail(
        data: QuestionDetailBean,
        question: CollectQuestionBean.Question
    ) {
        // Builds the query payload from the tapped question's fields; the fetched detail data is
        // not part of it.
        val params = hashMapOf(
            "courseId" to question.courseId,
            "courseName" to question.courseName,
            "id" to question.id,
            "questionId" to question.questionId,
            "type" to 4
        )
        // The map is turned into JSON with GsonUtil and put after "?params=" on the
        // WebRouter.HOMEWORK_ERROR address.
        WebViewActivity.startWebActivity(WebRouter.HOMEWORK_ERROR + "?params=${GsonUtil.gsonString(params)}")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Back to the first page, so the next response replaces the list.
        pageNum = 1
        requestData()
    }
}
