/*
 * Hosts the identity-entry screen as two swipeable pages, an ID card page and a passport page,
 * each with its own tab. initData wires the ViewPager2 adapter, attaches the TabLayoutMediator,
 * and then fills the adapter, in that order. Each tab's custom view has a name label and an
 * underline. Selecting a tab goes through setTab, which makes that tab bold with its underline
 * shown and all the others plain. Activity results are passed on to both fragments, and showReason
 * reveals a failure message in the layout.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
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
import uni.UNIA2F2CD6.databinding.ActivityIdentityInfoBinding
import uni.UNIA2F2CD6.fragment.IDCardFragment
import uni.UNIA2F2CD6.fragment.PassPortFragment
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

/**
 * 身份信息录入界面
 */
class IdentityInfoActivity : BaseActivity<BasePresenter<BaseView>, ActivityIdentityInfoBinding>() {

    /**
     * Assigned in initData before the mediator is attached, so the tab callback reads it with a
     * safe call.
     */
    private var mAdapter: ViewPager2Adapter? = null
    /**
     * Both fragments are created along with the activity and kept as fields, so onActivityResult
     * can reach them directly instead of going through the adapter.
     */
    private var mIDCardFragment: IDCardFragment = IDCardFragment.newInstance()
    private var mPassPortFragment: PassPortFragment = PassPortFragment.newInstance()

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityIdentityInfoBinding {
        return ActivityIdentityInfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        mBinding.viewPager2.adapter = mAdapter

        // Builds each tab from item_tab_style. Position 0 starts bold with its underline visible
        // and the other tabs start plain, matching the deferred setTab(0, true) below.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.setCustomView(R.layout.item_tab_style)
            val layout = tab.customView as ConstraintLayout
            val tvTabName = layout.getViewById(R.id.tv_name) as TextView
            tvTabName.text = mAdapter?.getFragmentName(position)
            val layout2 = tab.customView as ConstraintLayout
            val viewLine = layout2.getViewById(R.id.view_line)
            if (position == 0) {
                viewLine!!.visible()
                tvTabName.paint.isFakeBoldText = true
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            } else {
                viewLine!!.gone()
                tvTabName.paint.isFakeBoldText = false
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            }
        }.attach()

        // List order sets page order: the ID card is page 0 and the passport is page 1. Tab labels
        // are looked up from the adapter by these positions.
        val listFragment = arrayListOf<Fragment>()
        listFragment.add(mIDCardFragment)
        listFragment.add(mPassPortFragment)
        mAdapter?.replaceAll(listFragment)
        // The ripple is set to a white ColorStateList. If the resource lookup yields null, the
        // ripple color is set to null.
        mBinding.tabLayout.tabRippleColor = resources?.getColor(R.color.white)?.let { ColorStateList.valueOf(it) }
        // The limit of 3 keeps up to three pages on each side alive, so switching tabs does not
        // recreate them.
        mBinding.viewPager2.offscreenPageLimit = 3

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Every tab is first reset to the unselected style and then the chosen one is styled,
            // so exactly one tab is bold and underlined. That is why onTabUnselected can stay
            // empty.
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (index in 0 until mBinding.tabLayout.tabCount) {
                    val tabAt = mBinding.tabLayout.getTabAt(index)
                    tabAt?.let {
                        setTab(it.position, false)
                    }
                }
                setTab(tab.position, true)
            }
        })
        // Deferred to a later message-loop turn so it runs after the two-fragment tab set exists,
        // giving tab 0 its selected look.
        mBinding.tabLayout.post {
            setTab(0, true)
        }
    }

    /**
     * Expects the tab's custom view to be item_tab_style with tv_name and view_line. Otherwise the
     * cast or the !! throws. Text size is 14sp in both states, so only the weight and the
     * underline differ.
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(position)
        tab?.let {
            val layout1 = it.customView as ConstraintLayout
            val tvTabName = layout1.getViewById(R.id.tv_name) as TextView
            val layout2 = it.customView as ConstraintLayout
            val viewLine = layout2.getViewById(R.id.view_line)

            tvTabName.paint.isFakeBoldText = isSelected
            tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            if (isSelected) {
                viewLine!!.visible()
            } else {
                viewLine!!.gone()
            }
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * Every result goes to both fragments without checking requestCode, so telling the results
     * apart is left to each fragment's handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mIDCardFragment.onActivityResult(requestCode, resultCode, data)
        mPassPortFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows tvFailReason with the given text. Nothing in this class hides it again.
     */
    fun showReason(reason: String) {
        mBinding.tvFailReason.visible()
        mBinding.tvFailReason.text = reason
    }

    /**
     * Two distinct request codes, 100 and 101, so results can be told apart.
     */
    companion object {
        const val REQUEST_CODE = 100

        const val REQUEST_PASSPORT = 101
    }
}
