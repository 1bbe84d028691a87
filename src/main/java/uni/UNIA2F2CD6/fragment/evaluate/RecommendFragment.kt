/*
 * Shows recommended courses for one id in a two-column grid and opens the course detail screen for
 * a tapped item. initData builds the grid, divider and adapter; setData asks the presenter for the
 * list, and showRecommendResult appends the returned items to mRecommendList and hands the whole
 * list to the adapter. The adapter exists only after initRecyclerView, so a result arriving
 * earlier stays in the list without being shown.
 */
package uni.UNIA2F2CD6.fragment.evaluate

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.adapter.RecommendAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentRecommendBinding
import uni.UNIA2F2CD6.model.RecommendBean
import uni.UNIA2F2CD6.mvp.contract.RecommendView
import uni.UNIA2F2CD6.mvp.presenter.RecommendPresenter
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.widget.GridDividerItemDecoration

class RecommendFragment : BaseFragment<RecommendPresenter, FragmentRecommendBinding>(),
    RecommendView, IFragmentName {
    companion object {
        fun newInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }

    /**
     * One presenter instance is created with the fragment and returned by getPresenter.
     */
    private val presenter = RecommendPresenter(this)
    override fun getPresenter(): RecommendPresenter = presenter
    override fun getViewBinding(inflater: LayoutInflater): FragmentRecommendBinding {
        return FragmentRecommendBinding.inflate(inflater)
    }

    private var mRecommendAdapter: RecommendAdapter? = null
    private val mRecommendList = ArrayList<RecommendBean.Recommend>()


    override fun initData() {
        initRecyclerView()
    }

    fun setData(id: String) {
        presenter.getRecommendList(id)
    }

    override fun onClick(v: View?) {}

    override fun getName(): String = "推荐"
    override fun showRecommendResult(data: RecommendBean) {
        // Each result is added after the items from earlier calls rather than replacing them.
        mRecommendList.addAll(data.list)
        mRecommendAdapter?.replaceAll(mRecommendList)
    }

    override fun initRecyclerView() {
        val manager = GridLayoutManager(mActivity, 2)
        mBinding.recyclerRecommend.layoutManager = manager
        // Spacing of 5dp, converted to pixels for the screen density.
        val gridDividerItemDecoration =
            GridDividerItemDecoration(Utils.dp2px(mActivity, 5f))
        mBinding.recyclerRecommend.addItemDecoration(gridDividerItemDecoration)
        mRecommendAdapter = RecommendAdapter(mActivity)
        mBinding.recyclerRecommend.adapter = mRecommendAdapter
        mRecommendAdapter?.setClickItemListener {
            val intent = Intent(mActivity, CourseDetailActivity::class.java)
            // The detail screen receives the clicked item's id under the key id.
            intent.putExtra("id", it.id)
            startActivity(intent)
        }
    }
}
