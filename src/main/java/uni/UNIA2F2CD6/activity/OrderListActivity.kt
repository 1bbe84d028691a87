/*
 * Shows orders as five tabbed pages, each an OrderAllFragment with a tab label and a status
 * number, held in a ViewPager2 through ViewPager2Adapter and linked to a TabLayout by
 * TabLayoutMediator. Each tab uses a custom layout: the selected tab gets bold text and a visible
 * underline view, and the others get plain text with the line hidden. initData attaches the
 * mediator, fills the adapter, then adds the selection listener and styles tab 0 once layout has
 * run.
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
import uni.UNIA2F2CD6.databinding.ActivityOrderListBinding
import uni.UNIA2F2CD6.fragment.order.OrderAllFragment
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

class OrderListActivity : BaseActivity<BasePresenter<BaseView>, ActivityOrderListBinding>() {

    private var mAdapter: ViewPager2Adapter? = null
    /**
     * Each page fragment is built once, when the activity is constructed; the order of the list
     * passed to replaceAll, not the number argument, sets the tab order.
     */
    private var mOrderAllFragment = OrderAllFragment.newInstance("全部", 0)

    private var mToBePaidFragment = OrderAllFragment.newInstance("待支付", 2)

    private var mPaidFragment = OrderAllFragment.newInstance("已支付", 3)

    private var mRefundFragment = OrderAllFragment.newInstance("已退费", 10)

    private var mClosedFragment = OrderAllFragment.newInstance("已关闭", 5)

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityOrderListBinding {
        return ActivityOrderListBinding.inflate(layoutInflater)
    }


    override fun initData() {
        mAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        mBinding.viewPager2.adapter = mAdapter
        // Runs for each tab when tabs are built, taking the label from the adapter; only position
        // 0 starts in the selected style.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            val customView = tab.setCustomView(R.layout.item_tab_style)
            val tvName = (customView.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            tvName.text = mAdapter?.getFragmentName(position)
            val viewLine = (customView.customView as ConstraintLayout).getViewById(R.id.view_line)
            if (position == 0) {
                viewLine.visible()
                tvName.paint.isFakeBoldText = true
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            } else {
                viewLine.gone()
                tvName.paint.isFakeBoldText = false
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
        }.attach()
        // Filled after attach, so the mediator builds the tabs from the adapter's change notice.
        mAdapter?.replaceAll(
            mutableListOf(
                mOrderAllFragment, mToBePaidFragment, mPaidFragment,
                mRefundFragment, mClosedFragment
            )
        )

        mBinding.tabLayout.tabRippleColor =
            if (resources != null) ColorStateList.valueOf(resources.getColor(R.color.white)) else null
        // Keeps up to three pages on each side of the current one, so from tab 2 all five pages
        // stay alive.
        mBinding.viewPager2.offscreenPageLimit = 3
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every tab is first reset to unselected and then the chosen one is restyled,
                // which is why onTabUnselected can stay empty.
                for (index in 0 until mBinding.tabLayout.tabCount) {
                    mBinding.tabLayout.getTabAt(index)?.let { setTab(it.position) }
                }
                setTab(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Posting waits until the tab strip has been laid out, so tab 0 is styled after its custom
        // view exists.
        mBinding.tabLayout.post { setTab(0, true) }
    }

    /**
     * Assumes every tab's custom view is the ConstraintLayout set by the mediator. Text size is
     * 14dp in both states, so only boldness and the line show the selection.
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        val tabAt = mBinding.tabLayout.getTabAt(position)
        tabAt?.let {
            val tvName = (it.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            val viewLine = (it.customView as ConstraintLayout).getViewById(R.id.view_line)
            tvName.paint.isFakeBoldText = isSelected
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            if (isSelected) viewLine.visible() else viewLine.gone()
        }
    }

    override fun onClick(v: View) {
    }
}
