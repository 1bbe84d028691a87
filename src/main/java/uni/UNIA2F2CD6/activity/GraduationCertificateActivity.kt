/*
 * Shows two pages, obtained and not-obtained certificates, in a ViewPager2 tied to a TabLayout
 * whose tabs use a custom layout with a name and an underline. TabLayoutMediator builds each tab's
 * view and gives it its first style. A selection listener then restyles every tab through setTab
 * so that only the current tab is bold and shows its underline.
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
import uni.UNIA2F2CD6.databinding.ActivityGraduationCertificateBinding
import uni.UNIA2F2CD6.fragment.graduation.NotObtainedFragment
import uni.UNIA2F2CD6.fragment.graduation.ObtainedFragment
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

class GraduationCertificateActivity : BaseActivity<BasePresenter<BaseView>, ActivityGraduationCertificateBinding>() {

    /**
     * Nullable, but assigned at the start of initData and read with !! from then on.
     */
    private var mAdapter: ViewPager2Adapter? = null
    /**
     * Created along with the activity, and these same instances are handed to the adapter.
     */
    private val obtainedFragment = ObtainedFragment.newInstance()
    private val notObtainedFragment = NotObtainedFragment.newInstance()
    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityGraduationCertificateBinding {
        return ActivityGraduationCertificateBinding.inflate(layoutInflater)
    }

    override fun initData() {

        mAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        mBinding.viewPager2.adapter = mAdapter

        // Runs for each tab the mediator creates; position 0 starts bold with its underline,
        // matching the page shown first.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.setCustomView(R.layout.item_tab_style)
            val customView = tab.customView as ConstraintLayout
            val textView = customView.getViewById(R.id.tv_name) as TextView
            // The label is whatever the adapter reports for this position.
            textView.text = mAdapter?.getFragmentName(position)
            val lineView = customView.getViewById(R.id.view_line)
            if (position == 0) {
                lineView.visible()
                val textPaint = textView.paint
                textPaint.isFakeBoldText = true
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {
                lineView.gone()
                val textPaint = textView.paint
                textPaint.isFakeBoldText = false
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }.attach()


        // The order here sets the page order: 0 is obtained, 1 is not obtained.
        mAdapter!!.replaceAll(mutableListOf(obtainedFragment, notObtainedFragment))

        mBinding.tabLayout.setTabRippleColor(
            resources?.getColor(R.color.white)?.let { ColorStateList.valueOf(it) }
        )
        // Keeps up to three pages on each side alive, which covers both pages, so neither
        // fragment's view is rebuilt when switching.
        mBinding.viewPager2.offscreenPageLimit = 3

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Resets every tab first and then styles the chosen one, so exactly one tab is bold
            // and underlined; this reset is why onTabUnselected can stay empty.
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (i in 0 until mBinding.tabLayout.tabCount) {
                    val tabAt = mBinding.tabLayout.getTabAt(i)
                    if (tabAt != null) {
                        setTab(tabAt.position, false)
                    }
                }
                setTab(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Posted to run after the current setup pass, re-applying the selected style to tab 0.
        mBinding.tabLayout.post {
            setTab(0, true)
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * A missing tab at this position is ignored. Text size is always set to 14sp, so only boldness
     * and the underline mark the selection.
     */
    private fun setTab(position: Int, isSelect: Boolean = false) {
        val mTabAt = mBinding.tabLayout.getTabAt(position)
        if (mTabAt != null) {
            val customView = mTabAt.customView as ConstraintLayout
            val textView = customView.getViewById(R.id.tv_name) as TextView
            val lineView = customView.getViewById(R.id.view_line)
            val textPaint = textView.paint
            textPaint.isFakeBoldText = isSelect
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            if (isSelect) {
                lineView.visible()
            } else {
                lineView.gone()
            }
        }
    }
}
