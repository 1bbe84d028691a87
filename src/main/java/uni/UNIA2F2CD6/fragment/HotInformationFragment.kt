/*
 * Shows a tab strip over a ViewPager2 with one page per information category, plus a leading page
 * that has no category id. initData builds the adapter and binds the tabs first, then asks the
 * presenter for categories. The presenter answers through showInformationList, which rebuilds the
 * page list and hands it to the adapter. Tab labels come from the adapter by position. The
 * selected tab's label is bold at 16sp and the others are plain at 14sp; both the mediator's tab
 * setup and setTab apply this styling.
 */
package uni.UNIA2F2CD6.fragment

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.databinding.FragmentHotInformationBinding
import uni.UNIA2F2CD6.model.InformationCategoryBean
import uni.UNIA2F2CD6.mvp.contract.HotInformationContractView
import uni.UNIA2F2CD6.mvp.presenter.HotInformationPresenter

class HotInformationFragment : BaseFragment<HotInformationPresenter, FragmentHotInformationBinding>(), HotInformationContractView, IFragmentName {
    companion object {
        fun newInstance(): HotInformationFragment {
            return HotInformationFragment()
        }
    }

    /**
     * Created in initTabLayout; until then showInformationList's replaceAll call is skipped.
     */
    private var mAdapter: ViewPager2Adapter? = null
    /**
     * Reused across results: cleared and fully rebuilt on each category response.
     */
    private val mFragmentList = mutableListOf<HotInformationSubFragment>()
    private val presenter: HotInformationPresenter = HotInformationPresenter(this)

    override fun getPresenter(): HotInformationPresenter = presenter

    override fun getViewBinding(inflater: LayoutInflater): FragmentHotInformationBinding {
        val binding: FragmentHotInformationBinding = FragmentHotInformationBinding.inflate(inflater)
        return binding
    }

    override fun onClick(v: View?) {
    }

    override fun initData() {
        initTabLayout()
        // Runs after initTabLayout so that mAdapter already exists when the presenter's callback
        // arrives.
        getPresenter().getInformationCategory()
    }

    override fun getName(): String = "热门资讯"

    override fun showInformationList(data: List<InformationCategoryBean>) {
        mFragmentList.clear()
        // The leading page gets a null category id, which the sub-fragment turns into an empty
        // string.
        mFragmentList.add(HotInformationSubFragment.newInstance("全部", null))
        data?.forEach {
            mFragmentList.add(HotInformationSubFragment.newInstance(it.categoryName, it.id))
        }
        mAdapter?.replaceAll(mFragmentList)
    }

    private fun initTabLayout() {
        mAdapter=ViewPager2Adapter(childFragmentManager, lifecycle)
        mBinding.viewPager2.adapter = mAdapter
        // The mediator configures each tab from the adapter, inflating the custom layout and
        // styling position 0 as selected. This custom view is what setTab later casts to
        // ConstraintLayout.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            val tvName = (tab.setCustomView(R.layout.item_tab_information).customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            tvName.text = mAdapter?.getFragmentName(position)
            if (position == 0) {
                tvName.paint.isFakeBoldText = true
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            } else {
                tvName.paint.isFakeBoldText = false
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            }
        }.attach()

        mBinding.tabLayout.tabRippleColor = context?.resources?.getColor(R.color.white)?.let { ColorStateList.valueOf(it) }
        // Keeps up to two pages on each side of the current one alive, so adjacent category lists
        // are not recreated on every swipe.
        mBinding.viewPager2.offscreenPageLimit = 2
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // First resets every tab to the unselected style, then bolds the chosen one, so
                // exactly one label is styled as selected.
                for (i in 0 until mBinding.tabLayout.tabCount) {
                    val unselectedTab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(i)
                    if (unselectedTab != null) {
                        setTab(unselectedTab.position)
                    }
                }
                setTab(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Posted so that it runs after the pending layout pass; if no tab 0 exists yet, setTab
        // does nothing.
        mBinding.tabLayout.post {
            setTab(0, true)
        }
    }

    /**
     * The default isSelected = false gives the 14sp non-bold style. It depends on the tab having
     * the custom view set by the mediator, since it casts customView without a null check.
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        val selectedTab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(position)
        if (selectedTab != null) {
            val tvName = (selectedTab.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            tvName.paint.isFakeBoldText = isSelected
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 16F else 14F)
        }
    }
}
