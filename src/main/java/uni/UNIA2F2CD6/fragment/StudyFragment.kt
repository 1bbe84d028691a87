/*
 * Shows a two-page tabbed study screen: a ViewPager2 holding two MyCourseFragment pages, linked to
 * a TabLayout with item_tab_style tabs. initData creates and sets the adapter first, then attaches
 * the mediator, fills the pages, sets the ripple and preload limit, and adds a selection listener.
 * Through that listener and one posted call, setTab keeps a single tab bold at 18sp with its
 * underline visible. The others stay at 16sp with the underline passed to gone(). The presenter
 * and both pages are created once, when the fragment object is constructed.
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
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.databinding.FragmentStudyBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.mvp.contract.StudyContractView
import uni.UNIA2F2CD6.mvp.presenter.StudyPresenter
import uni.UNIA2F2CD6.visible

//学习
class StudyFragment : BaseFragment<StudyPresenter, FragmentStudyBinding>(),
    StudyContractView {

    //viewpager的适配器
    private var mAdapter: ViewPager2Adapter? = null

    /**
     * Both pages are built with a label and a number (1 here, 0 below). They are kept as fields,
     * so the adapter receives these same instances.
     */
    private var mWKFragment = MyCourseFragment.newInstance("我的万课", 1)
    private var mMyCourseFragment = MyCourseFragment.newInstance("我的课程", 0)

    /**
     * The presenter is created with the fragment and bound to it as StudyContractView.
     * getPresenter returns this same object every time.
     */
    private val presenter = StudyPresenter(this)

    override fun getPresenter(): StudyPresenter {
        return presenter
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentStudyBinding {
        return FragmentStudyBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        //viewpager2绑定适配器
        mAdapter = ViewPager2Adapter(childFragmentManager, lifecycle)
        // The adapter has to be set before attach(), because TabLayoutMediator throws if the
        // ViewPager2 has no adapter.
        mBinding.viewPager2.adapter = mAdapter
        //tablayout绑定viewpager2
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager2
        ) { tab, position ->
            //tab的样式
            tab.setCustomView(R.layout.item_tab_style).apply {
                // This runs for each page when the mediator builds tabs, and the label comes from
                // the adapter by position. Tab 0 gets bold 18sp with visible(), and the rest get
                // 16sp with gone(). These are the same sizes setTab uses.
                val tvName = (customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
                tvName.text = mAdapter?.getFragmentName(position)
                val mViewLine = (customView as ConstraintLayout).getViewById(R.id.view_line)
                if (position != 0) {
                    mViewLine.gone()
                    tvName.paint.isFakeBoldText = false
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    mViewLine.visible()
                    tvName.paint.isFakeBoldText = true
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                }
            }
        }.attach()

        // The mediator rebuilds the tabs on adapter changes, so this list sets the tab order:
        // mWKFragment first, then mMyCourseFragment.
        mAdapter?.replaceAll(mutableListOf(mWKFragment, mMyCourseFragment))

        //设置tab的ripple波纹的颜色
        mBinding.tabLayout.tabRippleColor = context?.resources?.let {
            // If the context is null, the ripple colour is set to null instead of white.
            it.getColor(R.color.white).let { it1 ->
                ColorStateList.valueOf(
                    it1
                )
            }
        }

        //设置viewpager预加载
        mBinding.viewPager2.offscreenPageLimit = 2
        //tablayout的事件的监听
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Every tab is reset to plain 16sp and then the chosen tab is styled. For example,
            // choosing tab 1 leaves tab 0 plain and tab 1 bold at 18sp.
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (index in 0 until mBinding.tabLayout.tabCount) {
                    val tab1: TabLayout.Tab? = mBinding.tabLayout.getTabAt(index)
                    tab1?.let { setTab(it.position, false) }
                }
                setTab(tab.position, true)
            }

            // This stays empty, because the loop in onTabSelected clears the old selection.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Posted so it runs after initData returns, when the mediator's tabs exist. It re-applies
        // the selected style to tab 0.
        mBinding.tabLayout.post {
            setTab(0, true)
        }

    }

    /**
     * 重新定义设置tab的样式
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        // An out-of-range position returns null, and no tab changes.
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
