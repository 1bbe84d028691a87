/*
 * Shows search results for a keyword passed in the launching Intent, split across two ViewPager2
 * tabs: one fragment for courses and one for teachers. initData builds both fragments with the
 * keyword before it calls initTabLayout, which hands them to the adapter; that order must hold, or
 * the !! in initTabLayout throws. Pressing search saves the edited text to history and asks each
 * fragment to request again with it. setTab keeps the tab styling in step by bolding the selected
 * title and showing its underline view, while the other tabs lose both.
 */
package uni.UNIA2F2CD6.activity

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.databinding.ActivitySearchResultBinding
import uni.UNIA2F2CD6.fragment.search.SearchCourseFragment
import uni.UNIA2F2CD6.fragment.search.SearchTeacherFragment
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.utils.SpUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.visible

/**
 * 搜索结果页面
 */
class SearchResultActivity : BaseActivity<BasePresenter<BaseView>, ActivitySearchResultBinding>() {

    //课程搜索结果Fragment
    private var mSearchCourseFragment : SearchCourseFragment? = null
    //老师搜素结果fragment
    private var mSearchTeacherFragment : SearchTeacherFragment? = null
    /**
     * Holds the two result fragments and supplies each tab's title through getFragmentName; it is
     * created once, in initTabLayout.
     */
    private var mAdapter : ViewPager2Adapter? = null

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivitySearchResultBinding {
        return ActivitySearchResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.tvSearch,mBinding.ivClearClear,mBinding.ivSearchBack)
        // When the extra is missing, the fragments get an empty string, while the search box gets
        // null, which leaves it empty.
        val keyWord = intent?.getStringExtra("keyWord")
        mSearchCourseFragment = SearchCourseFragment.newInstance(keyWord?: "")
        mSearchTeacherFragment = SearchTeacherFragment.newInstance(keyWord?: "")
        mBinding.etSearch.setText(keyWord)
        initTabLayout()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search_back ->  finish()

            // History and both fragment requests use the current box text, not the original
            // keyword, so the user can edit and search again without opening a new screen.
            R.id.tv_search -> {
                // 搜索
                SpUtil.saveSearchHistory(mBinding.etSearch.text.toString())
                mSearchCourseFragment?.request(mBinding.etSearch.text.toString())
                mSearchTeacherFragment?.request(mBinding.etSearch.text.toString())
                UIUtils.closeSoftKeyBoard(mBinding.etSearch)
            }

            R.id.iv_clear_clear -> {
                // 清空输入框
                mBinding.etSearch.text.clear()
            }
        }
    }

    private fun initTabLayout() {
        mAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        mBinding.viewPager2.adapter = mAdapter
        // The mediator builds every tab from the shared custom layout and takes the title from the
        // adapter for that position. Position 0 starts styled as selected, to match the first page
        // that ViewPager2 shows.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.setCustomView(R.layout.item_tab_style)
            val textView = (tab.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            textView.text = mAdapter?.getFragmentName(position)
            val viewLine = (tab.customView as ConstraintLayout).getViewById(R.id.view_line)!!
            if (position == 0) {
                viewLine.visible()
                textView.paint.isFakeBoldText = true
                textView.textSize = 14f
            } else {
                viewLine.gone()
                textView.paint.isFakeBoldText = false
                textView.textSize = 14f
            }
        }.attach()

        // Both fragments must already exist from initData. The list order sets the tab order:
        // courses at 0, teachers at 1.
        mAdapter?.replaceAll(arrayOf<Fragment>(
            mSearchCourseFragment!!,
            mSearchTeacherFragment!!).toMutableList())

        mBinding.tabLayout.tabRippleColor = ColorStateList.valueOf(resources.getColor(R.color.white))
        //不刷新数据
        mBinding.viewPager2.offscreenPageLimit = 3

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Every tab is reset to unselected before the chosen one is styled, instead of relying
            // on onTabUnselected, so exactly one tab looks selected.
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (index in 0 until mBinding.tabLayout.tabCount) {
                    mBinding.tabLayout.getTabAt(index)?.let {
                        setTab(it.position, false)
                    }
                }
                setTab(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Posted to the tab layout's queue, so it runs after the current setup finishes and styles
        // the first tab as selected again.
        mBinding.tabLayout.post {
            setTab(0,true)
        }
    }

    /**
     * Text size is 14 in both states, so only boldness and the underline's visibility mark the
     * selection. A position with no tab is skipped by the ?.let.
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        mBinding.tabLayout.getTabAt(position)?.let { tab ->
            val textView = (tab.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            val viewLine = (tab.customView as ConstraintLayout).getViewById(R.id.view_line)
            textView.paint.isFakeBoldText = isSelected
            textView.textSize = 14f
            if (isSelected) {
                viewLine!!.visible()
            } else {
                viewLine!!.gone()
            }
        }
    }
}
