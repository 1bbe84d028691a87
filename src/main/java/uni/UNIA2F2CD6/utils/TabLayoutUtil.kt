/*
 * Connects a ViewPager2 backed by a ViewPager2Adapter to the TabLayout in an ActivityVideoBinding,
 * and gives each tab the item_tab_style custom view. It keeps one look for the selected tab: a
 * bold 18sp title with view_line shown. Other tabs get a regular 16sp title with the line gone.
 * setTab depends on the custom views that the mediator creates in initTabLayout, so initTabLayout
 * must run first. The adapter is also held in the singleton field mAdapter, which each call
 * replaces.
 */
package uni.UNIA2F2CD6.utils

import android.app.Activity
import android.content.res.ColorStateList
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.databinding.ActivityVideoBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

/**
 *  description : tabLayout 封装的工具类
 */
object TabLayoutUtil {

    /**
     * Read by the mediator's tab lambda to get each tab's title.
     */
    private var mAdapter: ViewPager2Adapter? = null

    fun initTabLayout(mActivity: Activity, mBinding: ActivityVideoBinding, manager: FragmentManager, lifecycle: Lifecycle): ViewPager2Adapter {
        val adapter = ViewPager2Adapter(manager, lifecycle)
        // Assigned before attach() because attach() runs the lambda below, and that lambda reads
        // mAdapter for the titles.
        mAdapter = adapter
        mBinding.viewPager2.adapter = adapter

        // attach() runs this lambda once per page to build its tab. Position 0 starts in the
        // selected style and all other positions in the unselected style.
        val tab = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.setCustomView(R.layout.item_tab_style).let {
                val textView = (it.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
                textView.text = mAdapter?.getFragmentName(position)
                val line = (it.customView as ConstraintLayout).getViewById(R.id.view_line)
                if (position == 0){
                    // The layout must contain view_line, otherwise the !! throws.
                    line!!.visible()
                    textView.paint.isFakeBoldText = true
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                }else{
                    line!!.gone()
                    textView.paint.isFakeBoldText = false
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }
        }
        tab.attach()
        mAdapter = adapter

        mBinding.tabLayout.setTabRippleColor(mActivity.resources?.getColor(R.color.white)?.let { ColorStateList.valueOf(it) })

        mBinding.viewPager2.isSaveEnabled = true
        // Keeps up to three pages on each side of the current page alive.
        mBinding.viewPager2.offscreenPageLimit = 3
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Resets every tab to unselected, then styles the chosen one. Example with three tabs,
            // selecting tab 2: setTab(0,false), (1,false), (2,false), then (2,true).
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (i in 0 until mBinding.tabLayout.tabCount) {
                    mBinding.tabLayout.getTabAt(i)?.let { setTab(mBinding,it.position,false) }
                }
                setTab(mBinding,tab.position,true)
            }
        })

        // The listener is added after attach(), so it missed the initial selection of tab 0. This
        // restyles tab 0 after layout.
        mBinding.tabLayout.post { setTab(mBinding,0,true) }
        return mAdapter as ViewPager2Adapter
    }

    /**
     * Does nothing when position has no tab. The cast throws if the tab lacks a ConstraintLayout
     * custom view. isSelected defaults to false.
     */
    fun setTab(mBinding: ActivityVideoBinding,position: Int, isSelected: Boolean = false){
        mBinding.tabLayout.getTabAt(position)?.let { tabView ->
            val mTvTitle = (tabView.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            val mView = (tabView.customView as ConstraintLayout).getViewById(R.id.view_line)

            mTvTitle.paint.isFakeBoldText = isSelected
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 18f else 16f)
            mView!!.apply {
                if (isSelected) visible() else gone()
            }
        }
    }

}
