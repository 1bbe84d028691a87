/*
 * Shows the trace screen as a ViewPager2 with two fragment pages, a course page and a teacher
 * page, under a TabLayout with custom tab views. createPresenter builds a MyTracePresenter with
 * the activity as its view. initData wires the adapter, mediator, page list and selection listener
 * in that order. setTab applies the shared style, with bold 18sp text and a visible line for the
 * selected tab and plain 16sp text with the line hidden for the rest.
 */
package uni.UNIA2F2CD6.activity

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.databinding.ActivityMyTraceBinding
import uni.UNIA2F2CD6.fragment.trace.TraceCourseFragment
import uni.UNIA2F2CD6.fragment.trace.TraceTeacherFragment
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.mvp.contract.MyTraceContractView
import uni.UNIA2F2CD6.mvp.presenter.MyTracePresenter
import uni.UNIA2F2CD6.visible

/**
 * description: 我的足迹
 */
class MyTraceActivity : BaseActivity<MyTracePresenter, ActivityMyTraceBinding>(), MyTraceContractView {
    private var mTraceCourseFragment = TraceCourseFragment.newInstance()

    private var mTraceTeacherFragment = TraceTeacherFragment.newInstance()
    private var mAdapter: ViewPager2Adapter? = null

    /**
     * The activity passes itself as the presenter's MyTraceContractView.
     */
    override fun createPresenter(): MyTracePresenter =MyTracePresenter(this)

    override fun getViewBinding(): ActivityMyTraceBinding =
        ActivityMyTraceBinding.inflate(layoutInflater)

    override fun initData() {
        mAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        mBinding.viewPager2.adapter = mAdapter
        // Called for each created tab: inflates item_tab_style, sets the title from the adapter
        // and pre-styles position 0 as selected, with the same sizes and line state as setTab.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            val tabView = tab.setCustomView(R.layout.item_tab_style)
            val tv_name = (tabView.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            tv_name.text = mAdapter?.getFragmentName(position)
            val view_line = (tabView.customView as ConstraintLayout).getViewById(R.id.view_line)
            if (position == 0) {
                view_line.visible()
                tv_name.paint.isFakeBoldText = true
                tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
            } else {
                view_line.gone()
                tv_name.paint.isFakeBoldText = false
                tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            }
        }.attach()
        // Order sets tab order: the course page is position 0 and the teacher page is position 1.
        mAdapter!!.replaceAll(mutableListOf(
            mTraceCourseFragment,
            mTraceTeacherFragment
        ))
        mBinding.tabLayout.tabRippleColor= if (resources!=null)
                            ColorStateList.valueOf(resources.getColor(R.color.white)) else null
        // Two pages stay alive on each side of the current page, which covers both pages here.
        mBinding.viewPager2.offscreenPageLimit = 2
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Resets each tab with setTab's default false, then styles the chosen one; selecting
            // the teacher tab leaves the course tab plain 16sp and the teacher tab bold 18sp with
            // its line.
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (i in 0 until mBinding.tabLayout.tabCount) {
                    mBinding.tabLayout.getTabAt(i)?.let {
                        setTab(it.position)
                    }
                }
                setTab(tab.position, true)
            }
        })

        // Runs from the tab layout's queue after initData, so the course tab shows as selected at
        // start.
        mBinding.tabLayout.post {
            setTab(0, true)
        }
    }

    /**
     * Looks the tab up by position and does nothing if it is missing; tv_name and view_line are
     * read as direct children of the ConstraintLayout custom view.
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        mBinding.tabLayout.getTabAt(position)?.let {
            val tv_name = (it.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            val view_line = (it.customView as ConstraintLayout).getViewById(R.id.view_line)
            tv_name.paint.isFakeBoldText = isSelected
            tv_name.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (isSelected) 18.0f else 16.0f
            )
            if (isSelected)
                view_line.visible()
            else
                view_line.gone()

        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {

    }
}
