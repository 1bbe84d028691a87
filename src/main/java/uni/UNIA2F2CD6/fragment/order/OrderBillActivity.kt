/*
 * Shows two invoice fragments as swipeable pages under a tab strip whose tabs use a custom layout,
 * marking the selected tab with bold text and a visible underline view. initData wires it all
 * once: it attaches a TabLayoutMediator to the ViewPager2, fills the adapter, and adds a selection
 * listener. Both the mediator callback and the listener style tabs through the binding's tab
 * views.
 */
package uni.UNIA2F2CD6.fragment.order

import android.content.res.ColorStateList
import android.util.TypedValue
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
import uni.UNIA2F2CD6.databinding.ActivityOrderListBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

class OrderBillActivity : BaseActivity<BasePresenter<BaseView>, ActivityOrderListBinding>() {
    /**
     * The order these fragments are passed to replaceAll sets tab order, so this one becomes
     * position 0.
     */
    private var mOrderAllFragment = OrderPendingInvoiceFragment.newInstance("待开发票")
    private var mToBePaidFragment = OrderAlreadyInvoiceFragment.newInstance("开票历史")
    private var mAdapter: ViewPager2Adapter? = null
    override fun createPresenter() = BasePresenter<BaseView>(this)
    override fun getViewBinding(): ActivityOrderListBinding {
        return ActivityOrderListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        mBinding.viewPager2.adapter = mAdapter
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                //自定义view加载 tab 样式
                tab.setCustomView(R.layout.item_tab_style)
                // The casts assume item_tab_style's root is a ConstraintLayout and tv_name is a
                // TextView; otherwise a ClassCastException is thrown.
                val tvName = (tab.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
                tvName.text = mAdapter?.getFragmentName(position)
                val viewLine = (tab.customView as ConstraintLayout).getViewById(R.id.view_line)
                // Styles position 0 as selected, matching setTab(0, true), so the first tab looks
                // active before any selection event.
                if (position == 0) {
                    viewLine!!.visible()
                    tvName.paint.setFakeBoldText(true)
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    viewLine!!.gone()
                    tvName.paint.setFakeBoldText(false)
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
        ).attach()
        // The adapter is filled only after the mediator is attached, so tab names come from
        // getFragmentName once these fragments are present.
        mAdapter?.replaceAll(
            mutableListOf<Fragment>(
                mOrderAllFragment,
                mToBePaidFragment
            )
        )
        mBinding.tabLayout.setTabRippleColor(
            if (resources != null) ColorStateList.valueOf(resources.getColor(R.color.white)) else null
        )
        // A limit of 2 keeps both pages alive when switching tabs.
        mBinding.viewPager2.offscreenPageLimit = 2
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every tab is first reset to unselected and then the chosen one restyled, so only
                // one tab shows bold text and the underline.
                for (i in 0 until mBinding.tabLayout.tabCount) {
                    val tabChild = mBinding.tabLayout.getTabAt(i)
                    if (tabChild != null) {
                        setTab(tabChild.position, false)
                    }
                }
                setTab(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Posting defers styling until the tab strip has been laid out.
        mBinding.tabLayout.post {
            setTab(0, true)
        }
        mBinding.title.setTitleText("开发票")
    }

    override fun onClick(v: View?) {

    }

    /**
     * getTabAt returns null for an out-of-range position, making this a no-op. The text size is
     * 14sp in both states, so only bold and the underline differ.
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        val tab = mBinding.tabLayout.getTabAt(position)
        if (tab != null) {
            val tvName = (tab.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            val viewLine = (tab.customView as ConstraintLayout).getViewById(R.id.view_line)
            tvName.paint.setFakeBoldText(isSelected)
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            if (isSelected)
                viewLine!!.visible()
            else
                viewLine!!.gone()
        }
    }
}
