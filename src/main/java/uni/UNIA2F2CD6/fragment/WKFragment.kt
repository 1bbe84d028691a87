/*
 * Shows a list of course categories beside a paged list of courses for the selected category, and
 * opens a course's detail screen when a row is tapped. On resume, a logged-in user gets
 * requestData, which loads the categories once, selects the first one and fetches its first page;
 * otherwise login is started. Category taps, pull-to-refresh and load-more all go through
 * getLesson. getLesson shares mCateIndex, mCurrentPageIndex and mHasNextPage as state: page 1
 * replaces the course rows, later pages append, and mHasNextPage decides whether load-more stays
 * enabled.
 */
package uni.UNIA2F2CD6.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.CourseCenterActivity
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentWkBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.MyCourseResponse
import uni.UNIA2F2CD6.model.WKCategory
import uni.UNIA2F2CD6.model.WKCategoryProjectInner
import uni.UNIA2F2CD6.mvp.contract.CourseContractView
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.viewModel.WKViewModel
import uni.UNIA2F2CD6.visible

// The presenter's default gives the no-argument constructor that the system rebuilds the fragment
// with.
class  WKFragment(presenter: BasePresenter<BaseView>? = null) :
    BaseFragment<BasePresenter<BaseView>?, FragmentWkBinding>(),
    CourseContractView,IFragmentName{
    /**
     * Category adapter, created in initRecyclerView; callers read its items with safe calls and
     * fall back to an empty category id when none are loaded.
     */
    private var mCateAdapter: BaseQuickAdapter<WKCategory, QuickViewHolder>? =null
    /**
     * Position of the selected row in mCateAdapter's items; it starts at 0, matching the first
     * category that requestData marks selected.
     */
    private var mCateIndex = 0

    /**
     * Obtained in initData, so it stays null until then.
     */
    private var mViewModel: WKViewModel? = null
    /**
     * Returned by getPresenter; fragments built through newInstance have none.
     */
    private val presenter1 = presenter
    companion object{
        fun newInstance(): WKFragment {
            return WKFragment(null)
        }
    }

    /**
     * Course rows for the selected category; a row with a null item binds null texts, and the
     * cover falls back to the default course icon.
     */
    private var mAdapter = object : BaseQuickAdapter<WKCategoryProjectInner, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_wk_course, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WKCategoryProjectInner?) {
            holder.setText(R.id.tv_course_name,item?.projectName)
                .setText(R.id.tv_course_desc,item?.describe)
                .setText(R.id.tv_continue_study,"查看详情")
            GlideUtils.loadImage(context,item?.imagesObj?.header,R.drawable.icon_course_default,holder.getView(R.id.iv_course_cover))
        }

    }
    /**
     * Taken from each response's hasNextPage, or false when the response is null; the load-more
     * listener only requests another page while this is true.
     */
    private var mHasNextPage = true
    /**
     * Read from the arguments in initData and getName; -1 when the fragment has no arguments.
     */
    private var mType = -1
    private var mTitle = ""
    /**
     * 1-based page of the selected category, reset to 1 on a category tap and on pull-to-refresh.
     */
    private var mCurrentPageIndex = 1
    override fun getPresenter(): BasePresenter<BaseView> ?{
        return presenter1
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentWkBinding {
        return FragmentWkBinding.inflate(inflater)


    }

    override fun initData() {
        super.initData()
        // ViewModelProvider scoped to this fragment returns the same WKViewModel instance across
        // configuration changes.
        mViewModel = ViewModelProvider(this)[WKViewModel::class.java]
        // Bundle.getInt returns 0 for a missing key, so the -1 fallback only applies when there
        // are no arguments at all.
        mType = arguments?.getInt("type") ?: -1

        initRecyclerView()

        // Dismisses the update tip by hiding its icon, its text and this close button together.
        mBinding.delete.setOnClickListener {
            Tracker.onClick(it)
            mBinding.updateTipIcon.gone()
            mBinding.delete.gone()
            mBinding.updateTip.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but requestData only fetches while no categories are loaded yet.
        if (UserManager.manager.isLogin()) {
            requestData()
        } else {
            LoginManager.aliLogin(mActivity)
        }
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        mRefresh = mBinding.refresh
        // Load-more starts disabled and is only switched on after a page reports that another page
        // exists.
        mRefresh?.setEnableLoadMore(false)
    }

    override fun initRecyclerView() {
        mBinding.recyclerCourse.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        mBinding.category.layoutManager = LinearLayoutManager(context)
        // Without an item animator, the notifyItemChanged calls that toggle the selection redraw
        // the rows without a change animation.
        mBinding.category.itemAnimator = null

        mCateAdapter = object : BaseQuickAdapter<WKCategory, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_wk_category, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WKCategory?) {
                holder.setText(R.id.category,item?.categoryName)
                    .setSelected(R.id.category,item?.isSelect ?: false)
            }

        }
        mBinding.category.adapter = mCateAdapter


        mBinding.recyclerCourse.adapter = mAdapter
        mRefresh?.setOnLoadMoreListener {
            if (mHasNextPage) {
                mRefresh?.setEnableLoadMore(true)
                // The page index moves ahead before the request; page 1 replaces the list and any
                // later page is appended. A failed request steps the index back.
                mCurrentPageIndex++
                getLesson(mCateAdapter?.items?.getOrNull(mCateIndex)?.categoryId ?: "")
            }
        }

        // Opens the detail screen with the tapped course's projectId under the "id" extra.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(mActivity, CourseDetailActivity::class.java)
            intent.putExtra("id", (adapter.items[position] as WKCategoryProjectInner).projectId)
            startActivity(intent)
        }

        // Clears the old selection and marks the new one, notifying both rows so that only one row
        // is drawn selected. For example, tapping row 2 while row 0 is selected rebinds row 0
        // unselected and row 2 selected, then page 1 of category 2 replaces the course list.
        mCateAdapter?.setOnItemClickListener { adapter, _, position ->
            adapter.items[mCateIndex].isSelect = false
            adapter.notifyItemChanged(mCateIndex)
            mCateIndex = position
            adapter.items[mCateIndex].isSelect = true
            adapter.notifyItemChanged(mCateIndex)
            mCurrentPageIndex = 1
            getLesson(adapter.items[position].categoryId ?: "")
        }
    }

    private fun getLesson(id:String) {
        lifecycleScope.launch {
            // A failed request is reported, finishes the refresh or load-more animation and
            // steps a later page's index back, so the same page is requested again next time.
            kotlin.runCatching {
                // Fetches page mCurrentPageIndex of category id; the UI updates below only run
                // once this returns.
                val data = mViewModel?.getWKLesson(mCurrentPageIndex,id)
                mBinding.progressCourse.visibility = View.GONE
                finishRefresh()
                finishLoadMore()
                mHasNextPage = data?.hasNextPage ?: false
                val list = data?.list
                // An empty page shows the empty view and turns load-more off; an empty first page
                // (a category with no courses) also clears the rows of the category shown before.
                if (list.isNullOrEmpty()) {
                    if (mCurrentPageIndex == 1) mAdapter.submitList(null)
                    mRefresh?.setEnableLoadMore(false)
                    mBinding.empty.visible()
                } else {
                    mBinding.empty.gone()
                    if (mCurrentPageIndex == 1) {
                        mAdapter.submitList(list)
                    } else {
                        mAdapter.addAll(list)
                    }
                    // Load-more ends up enabled only when the response says another page exists.
                    mRefresh?.setEnableLoadMore(false)
                    if (!mHasNextPage) {
                        mRefresh?.setEnableLoadMore(false)
                    } else {
                        mRefresh?.setEnableLoadMore(true)
                    }
                }
            }.onFailure {
                if (mCurrentPageIndex > 1) mCurrentPageIndex--
                finishRefresh()
                finishLoadMore()
                // Falls back to an empty message when the exception carries none.
                ToastUtil.showToast(it.message ?: "")
            }
        }

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_go_course) {
            if (UserManager.manager.isLogin()) {
                Utils.intentTo(CourseCenterActivity::class.java)
            } else {
                LoginManager.aliLogin(mActivity)
            }
        }
    }

    override fun getName(): String {
        // Refreshes mType and mTitle from the arguments; the title is empty when no "title"
        // argument is given.
        mType = arguments?.getInt("type") ?: -1
        mTitle = arguments?.getString("title") ?: ""
        return mTitle
    }

    override fun showCourseResult(data: MyCourseResponse) {

    }

    override fun onClickEvent(event: ClickEvent) {
        // Login-status and my-course events both call requestData, which does nothing once
        // categories are loaded; a logout starts the login flow.
        when (event.type) {
            ClickEvent.Type.REFRESH_LOGIN_STATUS -> requestData()
            ClickEvent.Type.REFRESH_MY_COURSE -> {
                requestData()
                mBinding.progressCourse.visibility = View.GONE
            }
            ClickEvent.Type.LOGIN_OUT -> LoginManager.aliLogin(mActivity)
            else -> {}
        }
    }

    private fun requestData() {
        lifecycleScope.launch {
            kotlin.runCatching {
                // Only the first load shows the progress bar; once categories are shown, the
                // coroutine ends here without any request.
                if (mCateAdapter?.items.isNullOrEmpty()) {
                    mBinding.progressCourse.visibility = View.VISIBLE
                } else {
                    return@launch
                }
                val category = mViewModel?.getWKCategory()
                // Without categories nothing further is loaded
                if (category.isNullOrEmpty()) return@runCatching
                // Marks the first category selected, in line with mCateIndex starting at 0.
                category[0].isSelect = true
                mCateAdapter?.submitList(category)
                // Uses the current page index, which is 1 unless load-more has already advanced
                // it.
                val data = mViewModel?.getWKLesson(mCurrentPageIndex, category[0].categoryId ?: "")
                mBinding.progressCourse.visibility = View.GONE
                finishRefresh()
                finishLoadMore()
                mHasNextPage = data?.hasNextPage ?: false
                val list = data?.list
                // An empty page only shows the empty view here; load-more keeps its current state.
                if (list.isNullOrEmpty()) {
                    mBinding.empty.visible()
                } else {
                    mBinding.empty.gone()
                    if (mCurrentPageIndex == 1) {
                        mAdapter.submitList(list)
                    } else {
                        mAdapter.addAll(list)
                    }
                    mRefresh?.setEnableLoadMore(false)
                    if (!mHasNextPage) {
                        mRefresh?.setEnableLoadMore(false)
                    } else {
                        mRefresh?.setEnableLoadMore(true)
                    }
                }
            }.onFailure {
                // Failures here only hide the progress bar and stop the refresh animations; unlike
                // getLesson, no message is shown.
                mBinding.progressCourse.visibility = View.GONE
                finishRefresh()
                finishLoadMore()
            }
        }
    }

    /**
     * Pull-to-refresh reloads page 1 of the selected category, or uses an empty id when no
     * categories are loaded.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        mCurrentPageIndex = 1
        getLesson(mCateAdapter?.items?.getOrNull(mCateIndex)?.categoryId ?: "")
        mBinding.progressCourse.visibility = View.GONE
    }
}
