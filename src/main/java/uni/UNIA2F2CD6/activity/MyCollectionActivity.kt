/*
 * Shows the collection screen as a ViewPager2 of fragments under a TabLayout whose tabs use a
 * custom layout. initData connects the adapter to the pager and attaches a TabLayoutMediator that
 * inflates and styles each tab. It then loads the pages into the adapter and registers a selection
 * listener. setTab holds the styling rule shared by that listener and by the posted start-up call:
 * the selected tab gets bold 18sp text and a visible line, and the others get plain 16sp text with
 * the line gone.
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
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.databinding.ActivityMyCollectionBinding
import uni.UNIA2F2CD6.fragment.collect.CollectCourseFragment
import uni.UNIA2F2CD6.fragment.collect.CollectQuestionFragment
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

/**
 * description: 我的收藏
 */
class MyCollectionActivity : BaseActivity<BasePresenter<BaseView>, ActivityMyCollectionBinding>() {


    /**
     * Created once per activity instance and handed to the adapter in initData.
     */
    private var mCollectCourseFragment = CollectCourseFragment.newInstance()

    private var mCollectQuestionFragment = CollectQuestionFragment.newInstance()
    private var mAdapter: ViewPager2Adapter? = null

    override fun createPresenter(): BasePresenter<BaseView> =BasePresenter<BaseView>(this)

    override fun getViewBinding(): ActivityMyCollectionBinding =
        ActivityMyCollectionBinding.inflate(layoutInflater)

    override fun initData() {
        mAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        mBinding.viewPager2.adapter = mAdapter
        // The mediator runs this block for each tab it creates, inflating item_tab_style as the
        // tab's custom view and taking the title from the adapter. It styles position 0 as
        // selected and every other position as unselected, the same values setTab uses.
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
        // Pages are set after the mediator is attached; this list holds only the course fragment.
        mAdapter!!.replaceAll(mutableListOf(
            mCollectCourseFragment
        ))
        // Gives the tabs a plain white ripple instead of the default colour.
        mBinding.tabLayout.tabRippleColor= if (resources!=null)
            ColorStateList.valueOf(resources.getColor(R.color.white)) else null
        // Keeps up to three pages on each side of the current one alive off screen.
        mBinding.viewPager2.offscreenPageLimit = 3
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Every tab is first reset to the unselected style, then the new one is styled as
            // selected; moving from tab 0 to tab 1 makes both plain 16sp with the line gone, then
            // tab 1 bold 18sp with the line shown.
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (i in 0 until mBinding.tabLayout.tabCount) {
                    mBinding.tabLayout.getTabAt(i)?.let {
                        setTab(it.position)
                    }
                }
                setTab(tab.position, true)
            }
        })

        // Posted to the tab layout's queue so it runs after initData returns, marking the first
        // tab as selected once the tabs exist.
        mBinding.tabLayout.post {
            setTab(0, true)
        }
    }

    /**
     * With isSelected, the tab gets bold 18sp text and a visible line; otherwise it gets plain
     * 16sp text and a gone line. A position with no tab is ignored, and the custom view must be a
     * ConstraintLayout with tv_name and view_line as direct children.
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
