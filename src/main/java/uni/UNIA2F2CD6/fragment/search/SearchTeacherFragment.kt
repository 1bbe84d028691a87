/*
 * Shows paged teacher search results for a keyword and opens the teacher's detail screen when a
 * row is tapped. After initData wires the list, it requests page 1 from SearchTeacherPresenter,
 * whose answer arrives in showSearchTeacherResult. There, mTeacherList is cleared or extended and
 * then passed whole to the adapter. The scroll listener and request both change pageNum before
 * calling requestData, so showSearchTeacherResult decides between clearing and appending from the
 * page just requested.
 */
package uni.UNIA2F2CD6.fragment.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.TeacherDetailActivity
import uni.UNIA2F2CD6.adapter.SearchTeacherAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentSearchTeacherBinding
import uni.UNIA2F2CD6.listener.RecycleOnScrollListener
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.SearchTeacherBean
import uni.UNIA2F2CD6.mvp.contract.SearchTeacherContractView
import uni.UNIA2F2CD6.mvp.presenter.SearchTeacherPresenter

class SearchTeacherFragment :
    BaseFragment<SearchTeacherPresenter, FragmentSearchTeacherBinding>(),
    SearchTeacherContractView, IFragmentName {

    companion object {

        /**
         * The keyword lives only in the arguments Bundle; the setter calls requireArguments, which
         * throws if no Bundle was set, so instances should come from here.
         */
        fun newInstance(keyword: String): SearchTeacherFragment {
            return SearchTeacherFragment().apply { arguments = Bundle().apply { putString("keyword", keyword) } }
        }
    }

    // Kept in the arguments, so the system can rebuild the fragment after process recreation.
    var keyword: String
        get() = arguments?.getString("keyword") ?: ""
        set(value) = requireArguments().putString("keyword", value)

    /**
     * Receives this fragment as its view; the presenter reports back through
     * showSearchTeacherResult.
     */
    private val mPresenter = SearchTeacherPresenter(this)
    private lateinit var mAdapter: SearchTeacherAdapter
    /**
     * Rows built from every page loaded so far for the current keyword.
     */
    private val mTeacherList = mutableListOf<ItemModel>()
    private var pageNum = 1
    private var pageSize = 20
    /**
     * Updated from each response; onLoadMore compares pageNum against it to decide whether another
     * page exists.
     */
    private var lastPage = 1

    override fun getPresenter(): SearchTeacherPresenter {
        return mPresenter
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentSearchTeacherBinding {
        return FragmentSearchTeacherBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()

        initRecyclerView()
        requestData()
    }

    private fun requestData() {
        getPresenter().getSearchTeacherList(keyword, pageNum, pageSize)
    }

    /**
     * Setting pageNum to 1 first makes the next response replace the list rather than extend the
     * previous keyword's rows.
     */
    fun request(newKeyword: String) {
        keyword = newKeyword
        pageNum = 1
        requestData()
    }

    override fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerSearchTeacher.layoutManager = layoutManager
        mAdapter = SearchTeacherAdapter(mActivity as Context)
        mBinding.recyclerSearchTeacher.adapter = mAdapter
        //上拉加载更多
        mBinding.recyclerSearchTeacher.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                // Each load-more call asks for exactly one more page; once pageNum reaches
                // lastPage, further scrolling is ignored.
                if (pageNum < lastPage) {
                    pageNum++
                    requestData()
                }
            }
        })
        //点击进入名师详情
        mAdapter.setOnClickTeacherItemListener {
            val intent = Intent(mActivity as Context, TeacherDetailActivity::class.java)
            // The detail screen receives the id under the extra key "teacherId".
            intent.putExtra("teacherId", it.id)
            mActivity.startActivity(intent)
        }
    }

    override fun onClick(v: View?) {

    }

    override fun getName(): String {
        return "名师汇聚"
    }

    /**
     * 老师搜索结果
     */
    override fun showSearchTeacherResult(data: SearchTeacherBean) {
        // With lastPage 1 and five entities on page 1, the list is cleared and then holds five 206
        // rows and a trailing 900 row. With lastPage 4, page 2 only appends its 206 rows. No
        // entities on page 1 gives one 999 empty-search row, and no entities on a later page adds
        // a 900 row.
        lastPage = data.lastPage
        if (pageNum == 1) {
            mTeacherList.clear()
        }
        var haveList = data.list.isNotEmpty()
        if (haveList) {
            data.list.forEach { entity ->
                mTeacherList.add(ItemModel(206, entity))
            }
            if (pageNum == lastPage) {
                mTeacherList.add(ItemModel(900, null))
            }
        } else {
            if (pageNum == 1) {
                mTeacherList.add(
                    ItemModel(
                        999,
                        EmptyStatusBean(R.drawable.icon_empty_search, "搜索结果为空")
                    )
                )
            } else {
                mTeacherList.add(ItemModel(900, null))
            }
        }
        mAdapter.replaceAll(mTeacherList)
    }
}
