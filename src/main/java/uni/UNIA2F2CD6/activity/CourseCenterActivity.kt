/*
 * Shows a course catalogue as a left list of top-level categories, a horizontal strip of
 * second-level categories, and a paged course list. Loading is chained through the presenter:
 * initData asks for top-level categories, showProjectCategory then asks for second-level ones, and
 * showProjectSecondCategory triggers the first page of courses. The page number and the current
 * category id are shared by all three click handlers and the popup. Each handler resets to page 1
 * before requesting, so results replace the list instead of appending to it.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.CategoryConditionAdapter
import uni.UNIA2F2CD6.adapter.CourseCenterListAdapter
import uni.UNIA2F2CD6.adapter.ProjectCategoryAdapter
import uni.UNIA2F2CD6.adapter.SecondLevelCategoryAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityCourseCenterBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.listener.RecycleOnScrollListener
import uni.UNIA2F2CD6.model.ProjectCategoryBean
import uni.UNIA2F2CD6.model.ProjectCourseBean
import uni.UNIA2F2CD6.mvp.contract.CourseCenterView
import uni.UNIA2F2CD6.mvp.presenter.CourseCenterPresenter
import uni.UNIA2F2CD6.utils.ScreenUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.widget.GridDividerItemDecoration

/**
 * 课程中心页面
 */
class CourseCenterActivity : BaseActivity<CourseCenterPresenter, ActivityCourseCenterBinding>(), CourseCenterView {

    /**
     * One-based page counter: 1 means the next result replaces the list, and higher values append
     * to it.
     */
    private var currentPage = 1
    /**
     * Id of the category whose courses are shown; "-1" is used when the launching intent carries
     * no "projectId".
     */
    private var projectCategoryId: String = "-1"
    /**
     * Courses accumulated across all loaded pages; the adapter always receives this whole list.
     */
    private val mCourseList = ArrayList<ProjectCourseBean.CourseBean>()
    private var mLeftCategoryAdapter: ProjectCategoryAdapter? = null
    private var mSecondLevelAdapter: SecondLevelCategoryAdapter? = null
    /**
     * Second-level entries including the prepended whole-category item, shared by the strip and
     * the popup grid.
     */
    private var secondLevelList = mutableListOf<ProjectCategoryBean>()
    private var mCourseCenterListAdapter: CourseCenterListAdapter? = null

    override fun createPresenter(): CourseCenterPresenter = CourseCenterPresenter(this)

    override fun getViewBinding(): ActivityCourseCenterBinding = ActivityCourseCenterBinding.inflate(layoutInflater)

    override fun initData() {
        initViewClick(mBinding.ivMoreCourse)
        projectCategoryId = intent?.getStringExtra("projectId") ?: "-1"
        initLeftRecyclerView()
        initSecondLevelCategoryRecyclerView()
        initCourseRecyclerView()
        mBinding.groupSecondLevel.visibility = View.GONE
        mPresenter.projectCategory(1)
    }

    private fun initCourseRecyclerView() {
        mBinding.recyclerCourseList.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mCourseCenterListAdapter = CourseCenterListAdapter(mActivity)
        mBinding.recyclerCourseList.adapter = mCourseCenterListAdapter
        // Each load-more event advances the page before requesting, so the request uses the new
        // page number.
        mBinding.recyclerCourseList.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                currentPage++
                requestCourseListData()
            }
        })

        mCourseCenterListAdapter?.setOnClickCourseListener { data ->
            startActivity(Intent(mActivity, CourseDetailActivity::class.java).apply { putExtra("id", data.id) })
        }
    }

    /**
     * 左侧分类
     */
    private fun initLeftRecyclerView() {
        mBinding.recyclerClassify.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mLeftCategoryAdapter = ProjectCategoryAdapter(mActivity)
        mBinding.recyclerClassify.adapter = mLeftCategoryAdapter
        // Choosing a top-level category resets the strip to its first item and page 1, then
        // fetches that category's second level; courses load only once that result arrives.
        mLeftCategoryAdapter?.setOnCategoryItemClickListener { model ->
            mBinding.recyclerSecondLevel.smoothScrollToPosition(0)
            currentPage = 1
            mSecondLevelAdapter?.setSelectPos(0)
            projectCategoryId = model.id
            mPresenter.projectCategory(2, projectCategoryId)
        }
    }

    /**
     * 二级栏目
     */
    private fun initSecondLevelCategoryRecyclerView() {
        mBinding.recyclerSecondLevel.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mSecondLevelAdapter = SecondLevelCategoryAdapter(mActivity)
        mBinding.recyclerSecondLevel.adapter = mSecondLevelAdapter
        // A second-level choice keeps the strip as it is and reloads courses from page 1 for the
        // chosen id.
        mSecondLevelAdapter?.setOnSecondLevelItemClickListener { model ->
            currentPage = 1
            projectCategoryId = model.id
            requestCourseListData()
        }
    }


    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_more_course) {
            showPopupWindow(mBinding.ivMoreCourse)
        }
    }

    /**
     * 根据参数请求课程列表数据
     */
    private fun requestCourseListData() {
        // Page 1 clears both the list and the adapter first, so stale courses are not shown while
        // the request is pending.
        if (currentPage == 1) {
            mBinding.progress.visible()
            mCourseList.clear()
            mCourseCenterListAdapter?.replaceAll(mCourseList)
        }
        // Pages are requested 20 courses at a time.
        mPresenter.projectCategoryList(currentPage, 20, projectCategoryId)
    }

    // 一级栏目
    override fun showProjectCategory(data: List<ProjectCategoryBean>) {
        val mCategoryList = arrayListOf<ProjectCategoryBean>()
        // The blank entry at index 0 is marked selected here, but the loop below rewrites every
        // isSelect flag, including this one.
        mCategoryList.add(0, ProjectCategoryBean().apply { isSelect = true })
        mCategoryList.addAll(data)
        //根据projectCategoryId 显示该选中的效果
        for (i in 0 until mCategoryList.size) {
            // Only entries whose id equals projectCategoryId stay selected; if none match, no item
            // is highlighted and no scroll happens.
            if (projectCategoryId == mCategoryList[i].id) {
                mCategoryList[i].isSelect = true
                mLeftCategoryAdapter?.setSelectPos(i)
                mBinding.recyclerClassify.scrollToPosition(i)
            } else {
                mCategoryList[i].isSelect = false
            }
        }
        mLeftCategoryAdapter?.replaceAll(mCategoryList)
        // The second level is requested only after the categories arrive; its result then asks for
        // the first page with the final projectCategoryId.
        mPresenter.projectCategory(2, projectCategoryId)
    }

    // 二级栏目
    override fun showProjectSecondCategory(data: List<ProjectCategoryBean>) {
        // The list is cleared even when data is empty, so the popup then shows no entries.
        secondLevelList.clear()
        if (data.isEmpty()) {
            mBinding.groupSecondLevel.visibility = View.GONE
        } else {
            mBinding.groupSecondLevel.visibility = View.VISIBLE
            // A blank "全部" entry is prepended at index 0, selected, standing for the current
            // category as a whole.
            secondLevelList.add(0, ProjectCategoryBean().apply {
                isSelect = true
                // Giving the whole-category entry the current id means selecting it requests
                // courses for the parent category itself.
                id = projectCategoryId
                parentId = projectCategoryId
            })
            secondLevelList.addAll(data)
            mSecondLevelAdapter?.replaceAll(secondLevelList)
        }
        // Courses are requested whether or not a second level exists, using whatever
        // projectCategoryId holds at this point.
        requestCourseListData()
    }

    // 课程列表
    override fun showCourseResult(data: ProjectCourseBean) {
        mBinding.progress.gone()
        // An empty result past page 1 leaves the loaded courses untouched, while an empty page 1
        // clears the list.
        if (data.list.isNullOrEmpty()) {
            if (currentPage <= 1) {
                mCourseList.clear()
                mCourseCenterListAdapter?.replaceAll(mCourseList)
            }
        } else {
            if (currentPage <= 1) mCourseList.clear()
            // For example, after two full pages of 20, a third page of 20 brings the list to 60
            // courses.
            mCourseList.addAll(data.list)
            mCourseCenterListAdapter?.replaceAll(mCourseList)
        }
    }

    private fun showPopupWindow(parent: View) {
        val screenWith = ScreenUtil.getScreenWidth(mContext)
        val leftWidth = UIUtils.dip2px(100f)
        val inflate: View = View.inflate(this, R.layout.pop_second_level, null)
        inflate.measure(0, 0)
        // The popup spans the screen width minus 100dp and the display height minus 120 pixels.
        val popupWindow = PopupWindow(inflate, screenWith - leftWidth, resources.displayMetrics.heightPixels - 120)
        popupWindow.apply {
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Int.MIN_VALUE))
            isOutsideTouchable = true

        }
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        // The popup is anchored at the anchor view's right edge and top on screen.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.width, location[1])
        popupWindow.animationStyle = android.R.style.Animation_Translucent

        val manager = GridLayoutManager(mContext, 3)
        inflate.findViewById<RecyclerView>(R.id.recycler_menu).apply {
            layoutManager = manager
            addItemDecoration(GridDividerItemDecoration(20))
        }
        val mCategoryConditionAdapter = CategoryConditionAdapter(mActivity)
        // The adapter is given the current id, so the grid can mark the entry now in use.
        mCategoryConditionAdapter.setSecondLevelId(projectCategoryId)
        inflate.findViewById<RecyclerView>(R.id.recycler_menu).adapter = mCategoryConditionAdapter
        mCategoryConditionAdapter.replaceAll(secondLevelList)
        // A grid choice closes the popup and reloads from page 1, then syncs the strip's selection
        // flags by matching ids.
        mCategoryConditionAdapter.setOnClickItemListener {
            popupWindow.dismiss()
            currentPage = 1
            projectCategoryId = it.id
            requestCourseListData()
            for (i in secondLevelList.indices) {
                if (secondLevelList[i].id == it.id) {
                    mBinding.recyclerSecondLevel.smoothScrollToPosition(i)
                    mSecondLevelAdapter?.setSelectPos(i)
                    secondLevelList[i].isSelect = true
                } else {
                    secondLevelList[i].isSelect = false
                }
            }
            mSecondLevelAdapter?.notifyDataSetChanged()
        }
        // Tapping the popup's root view outside an item also dismisses it, after recording the
        // click with the Tracker.
        inflate.rootView.setOnClickListener {
            Tracker.onClick(it)
            popupWindow.dismiss()
        }
    }
}
