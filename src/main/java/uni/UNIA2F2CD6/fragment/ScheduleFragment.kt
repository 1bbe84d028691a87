/*
 * Shows the signed-in user's study plan as a list and swaps in placeholder screens when the user
 * is logged out or has no courses. initData wires the clicks and the RecyclerView, then either
 * asks SchedulePresenter for the plan or shows the login placeholder. The presenter answers
 * through showStudyPlan, which rebuilds mPlanList and hands it to the adapter in one replaceAll
 * call. A running scroll offset shows or hides the today-goal bar. Pull-to-refresh and events for
 * logout, login change or plan adjustment route back into loadLogin or requestData.
 */
package uni.UNIA2F2CD6.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.AdjustPlanActivity
import uni.UNIA2F2CD6.activity.CourseCenterActivity
import uni.UNIA2F2CD6.activity.VideoActivity
import uni.UNIA2F2CD6.adapter.ScheduleCourseAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentScheduleBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.PlanBean
import uni.UNIA2F2CD6.model.TodayGoalBean
import uni.UNIA2F2CD6.mvp.contract.ScheduleContractView
import uni.UNIA2F2CD6.mvp.presenter.SchedulePresenter
import uni.UNIA2F2CD6.utils.PagHelper
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.visible

/**
 * 学习方案
 * */
class ScheduleFragment : BaseFragment<SchedulePresenter, FragmentScheduleBinding>(), ScheduleContractView,
    IFragmentName {
    companion object {
        fun newInstance(): ScheduleFragment {
            return ScheduleFragment()
        }
    }

    /**
     * Built at field initialisation with this fragment as its view; getPresenter returns this same
     * instance.
     */
    private val presenter = SchedulePresenter(this)
    private lateinit var mCourseAdapter: ScheduleCourseAdapter
    /**
     * Running sum of every vertical scroll delta since the listener was attached, compared against
     * the 200 and 150 thresholds in onScrolled.
     */
    private var offset = 0
    /**
     * Passed to getStudyPlan and set false only in the logged-in branch of initData, after the
     * first request has been sent.
     */
    private var firstLoad = true
    /**
     * Rebuilt on each state change: the first entry is always a type 140 header, and in the filled
     * case one type 141 entry follows per plan.
     */
    private var mPlanList = mutableListOf<ItemModel>()
    override fun getPresenter(): SchedulePresenter {
        return presenter
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentScheduleBinding {
        return FragmentScheduleBinding.inflate(inflater)
    }

    override fun initData() {
        initViewClick(mBinding.tvGoCourse, mBinding.tvAdjustPlan)
        initCourseRecyclerView()
        // The empty group is hidden straight away, before the presenter has answered.
        if (UserManager.manager.isLogin()) {
            requestData()
            mBinding.groupCourseEmpty.gone()
            firstLoad = false
        } else {
            loadLogin()
        }
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        // mRefresh must be assigned here because loadLogin and requestData reach it only through
        // safe calls; load-more is turned off, so only pull-to-refresh reaches onRefresh.
        mRefresh = mBinding.refresh
        mRefresh?.setEnableLoadMore(false)
    }

    private fun loadLogin() {
        // Pull-to-refresh stays off while logged out; requestData turns it back on.
        mRefresh?.setEnableRefresh(false)
        mPlanList.clear()
        // The header row carries null data, so the list still shows one row in the logged-out
        // state.
        mPlanList.add(ItemModel(140, null))
        mBinding.constraintGoal.gone()
        //需要登录
        PagHelper.loadPag(mActivity, mBinding.pagView, "pag_unlogin.pag")
        mBinding.tvEmptyCourse.text = "禁止躺平，起来学习，快点登录哇！"
        mBinding.tvGoCourse.setText("点击登录")
        mBinding.groupCourseEmpty.visible()
        mCourseAdapter.replaceAll(mPlanList)
        //重置背景色
        mBinding.root.setBackgroundColor(UIUtils.getColor(R.color.white))
    }

    private fun initCourseRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerCourse.layoutManager = layoutManager
        mCourseAdapter = ScheduleCourseAdapter(mActivity)
        mBinding.recyclerCourse.adapter = mCourseAdapter
        mBinding.recyclerCourse.setItemViewCacheSize(10)
        mCourseAdapter.setOnScheduleCourseListener { item, data ->
            //跳转视频
            val mIntent = Intent(mActivity, VideoActivity::class.java)
            mIntent.putExtra("projectId", item.projectId)
            // Both extras carry item.projectId, which showStudyPlan copied from the parent plan's
            // id.
            mIntent.putExtra("id", item.projectId)
            mIntent.putExtra("courseId", item.parentId)
            mIntent.putExtra("lessonId", item.id)
            mIntent.putExtra("source", "schedule")
            mIntent.putExtra("orderId", data.orderId)
            startActivity(mIntent)
        }
        mBinding.recyclerCourse.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Able to scroll down but not up means the list is resting at the very top, so
                    // the goal bar is hidden there.
                    if (mBinding.recyclerCourse.canScrollVertically(1) && !mBinding.recyclerCourse.canScrollVertically(
                            -1
                        )
                    ) {
                        //隐藏
                        mBinding.constraintGoal.gone()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, scrolling down 250 makes offset 250, which is over 200, so the bar
                // appears; scrolling back up 120 leaves 130, which is under 150, so it hides. The
                // 150–200 gap keeps it from flickering at one edge.
                offset += dy
                if (offset > 200 && mBinding.constraintGoal.visibility == View.GONE) {
                    // 滚动超过阈值时，显示今日目标栏
                    mBinding.constraintGoal.visible()
                } else if (offset < 150 && mBinding.constraintGoal.visibility == View.VISIBLE) {
                    // 回到顶部附近时，隐藏今日目标栏
                    mBinding.constraintGoal.gone()
                }
            }
        })
    }

    fun requestData() {
        // Undoes the refresh lock set by loadLogin before the plan is fetched.
        mRefresh?.setEnableRefresh(true)
        presenter.getStudyPlan(firstLoad)
    }

    override fun getName(): String {
        return "学习计划"
    }

    /**
     * 显示学习计划
     * */
    override fun showStudyPlan(data: PlanBean) {
        // Stops the refresh spinner first, so it ends in both the empty and the filled branch.
        finishRefresh()
        // Clearing first stops a refresh from appending duplicate rows; loadEmpty relies on this
        // empty list.
        mPlanList.clear()
        if (data.progressList.isNullOrEmpty()) {
            //学习计划为空
            loadEmpty()
        } else {
            val today = TodayGoalBean(data.completionRate, data.finishLesson, data.totalLesson)
            mPlanList.add(ItemModel(140, today))
            mBinding.tvFinishProgress.text = "${data.finishLesson}/${data.totalLesson}"
            mBinding.groupCourseEmpty.gone()
            data.progressList?.forEach { plan ->
                //加入projectId
                plan.progressList?.forEach { item ->
                    item.projectId = plan.id
                }
                mPlanList.add(ItemModel(141, plan))
            }
            //重置背景色
            mBinding.root.setBackgroundColor(UIUtils.getColor(R.color.bg_common))
        }
        // A single replaceAll covers both branches, so the adapter always receives the freshly
        // built list.
        mCourseAdapter.replaceAll(mPlanList)
    }

    private fun loadEmpty() {
        // Adds only the header, so the list ends up as one placeholder row.
        mPlanList.add(ItemModel(140, null))
        mBinding.constraintGoal.gone()
        //未选课
        PagHelper.loadPag(mActivity, mBinding.pagView, "pag_no_course.pag")
        mBinding.tvEmptyCourse.text = "我猜您肯定是忘记选课了，对吗？"
        mBinding.tvGoCourse.setText("立即去选课")
        mBinding.groupCourseEmpty.visible()
        //重置背景色
        mBinding.root.setBackgroundColor(UIUtils.getColor(R.color.white))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_go_course -> {
                // This button doubles as login or course selection, matching the text set by
                // loadLogin or loadEmpty.
                if (UserManager.manager.isLogin()) {
                    //去选课
                    Utils.intentTo(CourseCenterActivity::class.java)
                } else {
                    //登录
                    LoginManager.aliLogin(mActivity)
                }
            }

            R.id.tv_adjust_plan -> {
                Utils.intentTo(AdjustPlanActivity::class.java)
            }

            else -> {}
        }
    }

    override fun onClickEvent(event: ClickEvent) {
        when (event.type) {
            ClickEvent.Type.LOGIN_OUT -> {
                loadLogin()
            }

            // A login change or a saved plan adjustment triggers a full reload of the plan.
            ClickEvent.Type.REFRESH_LOGIN_STATUS, ClickEvent.Type.ADJUST_PLAN_SUCCESS -> {
                requestData()
            }

            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Pull-to-refresh follows the same request path as the first load.
        requestData()
    }
}
