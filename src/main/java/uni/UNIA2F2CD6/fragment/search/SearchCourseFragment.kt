/*
 * Shows paged course search results for a keyword in a vertical list and opens a course's detail
 * screen on tap. initData sets up the list and asks SearchCoursePresenter for page 1. The
 * presenter answers through showSearchCourseResult, which rebuilds the fragment's own row list and
 * hands the whole list to the adapter. Scrolling to the end requests the next page while pageNum
 * is below the lastPage of the latest response, and request restarts the search at page 1 with a
 * new keyword.
 */
package uni.UNIA2F2CD6.fragment.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.adapter.SearchCourseAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentSearchCourseBinding
import uni.UNIA2F2CD6.listener.RecycleOnScrollListener
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.SearchCourseBean
import uni.UNIA2F2CD6.mvp.contract.SearchCourseContractView
import uni.UNIA2F2CD6.mvp.presenter.SearchCoursePresenter

class SearchCourseFragment :
    BaseFragment<SearchCoursePresenter, FragmentSearchCourseBinding>(),
    SearchCourseContractView, IFragmentName {

    companion object {

        /**
         * Puts the keyword in a fresh arguments Bundle, so the keyword setter's requireArguments
         * call always has a Bundle to write into.
         */
        fun newInstance(keyword: String): SearchCourseFragment {
            return SearchCourseFragment().apply { arguments = Bundle().apply { putString("keyword", keyword) } }
        }
    }

    // Kept in the arguments, so the system can rebuild the fragment after process recreation.
    var keyword: String
        get() = arguments?.getString("keyword") ?: ""
        set(value) = requireArguments().putString("keyword", value)

    /**
     * Built with this fragment as its view, so the search results come back through
     * showSearchCourseResult.
     */
    private val mPresenter = SearchCoursePresenter(this)
    private lateinit var mAdapter: SearchCourseAdapter
    /**
     * Holds the rows gathered across pages; only a response for page 1 clears it.
     */
    private val mSearchList = mutableListOf<ItemModel>()
    private var pageNum = 1
    private var pageSize = 20
    /**
     * Page count taken from the latest response; it starts at 1, so load-more does nothing before
     * the first result arrives.
     */
    private var lastPage = 1

    override fun getPresenter(): SearchCoursePresenter {
        return mPresenter
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentSearchCourseBinding {
        return FragmentSearchCourseBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()

        initRecyclerView()
        requestData()
    }

    /**
     * pageNum is reset before the request, so the response clears the old rows instead of
     * appending to them.
     */
    fun request(newKeyword: String) {
        keyword = newKeyword
        pageNum = 1
        requestData()
    }

    private fun requestData() {
        getPresenter().getSearchCourseList(keyword, pageNum, pageSize)
    }

    override fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerSearchCourse.layoutManager = layoutManager
        mAdapter = SearchCourseAdapter(mActivity as Context)
        mBinding.recyclerSearchCourse.adapter = mAdapter
        //上拉加载更多
        mBinding.recyclerSearchCourse.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                // For example, with lastPage 3 a scroll on page 2 loads page 3, and a scroll on
                // page 3 sends nothing.
                if (pageNum < lastPage) {
                    pageNum++
                    requestData()
                }
            }
        })
        //点击出去课程详情
        mAdapter.setOnClickCourseItemListener {
            val intent = Intent(mActivity as Context, CourseDetailActivity::class.java)
            intent.putExtra("id", it.id)
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {

    }

    override fun getName(): String {
        return "课程"
    }

    /**
     * 课程搜索结果
     */
    override fun showSearchCourseResult(data: SearchCourseBean) {
        // Example with lastPage 2: page 1 with entities clears the list and adds one 205 row per
        // entity. Page 2 with entities appends them plus a 900 row with no data, because pageNum
        // now equals lastPage. An empty page 1 leaves a single 999 row carrying the empty-search
        // icon and text, and an empty later page only appends a 900 row.
        lastPage = data.lastPage
        if (pageNum == 1) {
            mSearchList.clear()
        }
        var haveList = data.list.isNotEmpty()
        if (haveList) {
            data.list.forEach { entity ->
                mSearchList.add(ItemModel(205, entity))
            }
            if (pageNum == lastPage) {
                mSearchList.add(ItemModel(900, null))
            }
        } else {
            if (pageNum == 1) {
                mSearchList.add(
                    ItemModel(
                        999,
                        EmptyStatusBean(R.drawable.icon_empty_search, "搜索结果为空")
                    )
                )
            } else {
                mSearchList.add(ItemModel(900, null))
            }
        }
        mAdapter.replaceAll(mSearchList)
    }
}
