/*
 * Shows a two-page tabbed screen: a ViewPager2 holding HotAnswerFragment and
 * HotInformationFragment, linked to a TabLayout whose tabs use the item_tab_style layout. initData
 * does the setup in order: it creates and sets the adapter, attaches the mediator, fills the
 * pages, sets the ripple colour, sets the preload limit and adds the selection listener. setTab is
 * the one styling step. Both the listener and a posted call use it, so only the chosen tab has the
 * bold text and visible underline.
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
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.databinding.FragmentSquareBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

/**
 * 广场
 */

class SquareFragment : BaseFragment<BasePresenter<BaseView>, FragmentSquareBinding>() {


    //viewpager的适配器
    private var mAdapter: ViewPager2Adapter? = null

    /**
     * This screen implements no contract of its own, so a generic BasePresenter bound to this
     * fragment is returned.
     */
    override fun getPresenter(): BasePresenter<BaseView> = BasePresenter(this)

    override fun getViewBinding(inflater: LayoutInflater): FragmentSquareBinding =
        FragmentSquareBinding.inflate(inflater)

    override fun initData() {
        super.initData()
        //viewpager2绑定适配器
        mAdapter = ViewPager2Adapter(childFragmentManager, lifecycle)
        // The adapter must be on the ViewPager2 before TabLayoutMediator.attach(), which throws if
        // the pager has no adapter.
        mBinding.viewPager2.adapter = mAdapter
        //tablayout绑定viewpager2
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager2
        ) { tab, position ->
            //tab的样式
            tab.setCustomView(R.layout.item_tab_style).apply {
                // The mediator calls this once per page whenever it rebuilds the tabs, and the
                // label comes from the adapter for that position. Tab 0 starts bold at 16sp with
                // its line shown by visible(). Every other tab gets 14sp, not bold, with gone().
                val tvName = (customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
                tvName.text = mAdapter?.getFragmentName(position)
                val mViewLine = (customView as ConstraintLayout).getViewById(R.id.view_line)
                if (position != 0) {
                    mViewLine.gone()
                    tvName.paint.isFakeBoldText = false
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    mViewLine.visible()
                    tvName.paint.isFakeBoldText = true
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }
        }.attach()

        // The pages are added after attach. The mediator rebuilds the tabs when the adapter
        // reports a change, so this order sets the tab order: 0 is HotAnswerFragment and 1 is
        // HotInformationFragment.
        mAdapter?.replaceAll(
            mutableListOf(
                HotAnswerFragment.newInstance(),
                HotInformationFragment.newInstance()
            )
        )


        //设置tab的ripple波纹的颜色
        mBinding.tabLayout.tabRippleColor = context?.resources?.let {
            // The ripple is white. If the fragment has no context, the whole expression is null
            // and tabRippleColor is set to null.
            it.getColor(R.color.white).let { it1 ->
                ColorStateList.valueOf(
                    it1
                )
            }
        }

        //设置viewpager预加载
        mBinding.viewPager2.offscreenPageLimit = 2
        //tablayout的事件监听
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Every tab is reset to the unselected style first, and then the chosen one is styled.
            // For example, choosing tab 1 makes tabs 0 and 1 16sp plain, then tab 1 18sp bold with
            // its line.
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (index in 0 until mBinding.tabLayout.tabCount) {
                    val tab1: TabLayout.Tab? = mBinding.tabLayout.getTabAt(index)
                    tab1?.let { setTab(it.position, false) }
                }
                setTab(tab.position, true)
            }

            // Nothing to do here, because onTabSelected already resets every tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Posted so it runs after initData returns and the tabs exist. It gives tab 0 setTab's
        // 18sp selected style in place of the 16sp set in the mediator callback.
        mBinding.tabLayout.post {
            setTab(0, true)
        }

    }

    /**
     * 重新定义设置tab的样式
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        // getTabAt returns null for a position outside the tab range, and then nothing is
        // restyled.
        val mTab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(position)
        mTab?.let {
            val tvName = (it.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            val mViewLine = (it.customView as ConstraintLayout).getViewById(R.id.view_line)
            tvName.paint.isFakeBoldText = isSelected
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 18f else 16f)
            if (isSelected) {
                mViewLine.visible()
            } else {
                mViewLine.gone()
            }

        }
    }


    /**
     * The override is required by a supertype, and this screen does nothing on click.
     */
    override fun onClick(v: View?) {
    }
}
