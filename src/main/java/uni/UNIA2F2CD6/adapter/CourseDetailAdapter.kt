/*
 * Drives a course-detail list made of two row kinds. One is a header with price, name, sales,
 * validity, cover and a horizontal teacher list; the other is a tab row whose ViewPager2 pages the
 * fragments in fragmentList. Binding the tab row builds the pager adapter, links it to the
 * TabLayout, styles the tabs through setTab and keeps the pager as tall as its current page
 * through updatePagerHeightForChild. Both inner adapters live in shared fields that are replaced
 * on each bind, so fragmentList must be assigned before the tab row binds.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.databinding.ItemDetailTabBinding
import uni.UNIA2F2CD6.databinding.ItemDetailTopBinding
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible
import java.text.DecimalFormat

/**
 * 课程详情适配器
 */
class CourseDetailAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * This field is replaced by initRecyclerView on every header bind, and the header's setData
     * then fills the newest one.
     */
    private var mTeacherAdapter: TeacherAdapter? = null
    private var mAdapter: ViewPager2Adapter? = null
    /**
     * Indexes match tab positions, because the height code reads a page's view by tab index.
     */
    var fragmentList: MutableList<Fragment>? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 180 chooses the header holder and 181 the tab holder; any other type gets an empty
        // plain View.
        return when (viewType) {
            180 -> {
                val mBinding = ItemDetailTopBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CourseTopHolder(mBinding)
            }
            181 -> {
                val mBinding = ItemDetailTabBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CourseTabHolder(mBinding)
            }
            else -> {
                BaseViewHolder(View(viewGroup.context))
            }
        }
    }


    /**
     * 课程简介
     */
    inner class CourseTopHolder(val mBinding: ItemDetailTopBinding) : BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val item = data as CourseDetailBean

            // 初始化老师信息列表
            initRecyclerView(mBinding)

            // Cents shown in yuan with their fraction, e.g. 2550 shows as "¥25.5"; the span from
            // index 1 enlarges only the digits to 22dp.
            val strPrice = "¥${DecimalFormat("0.##").format(item.price / 100.0)}"
            val spannableString = SpannableString(strPrice)
            spannableString.setSpan(AbsoluteSizeSpan(22, true), 1, strPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvDetailPrice.text = spannableString

            mBinding.tvDetailName.text = item.name
            mBinding.tvStudyNum.text = "${item.sales}人在学"
            mBinding.tvValidity.text = "课程有效期：购买后${item.validity}天"

            GlideUtils.loadImage(
                mContext,
                item.images.header,
                R.drawable.icon_course_default_vertical,
                mBinding.ivDetailTeacher
            )

            // This runs after initRecyclerView, so the teachers go into the adapter that was just
            // attached to this row.
            mTeacherAdapter?.replaceAll(item.teacherList)
        }
    }


    /**
     * 老师列表
     */
    private fun initRecyclerView(mBinding: ItemDetailTopBinding) {
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTeacher.layoutManager = linearLayoutManager
        mTeacherAdapter = TeacherAdapter(mContext)
        mBinding.rvTeacher.adapter = mTeacherAdapter
    }


    /**
     * tab页
     */
    inner class CourseTabHolder(val mBinding: ItemDetailTabBinding) : BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val item = data as CourseDetailBean

            initTablayout(mBinding)
        }
    }


    /**
     * 初始化tablayout
     */
    private fun initTablayout(mBinding: ItemDetailTabBinding) {
        // 初始化viewpage
        mAdapter = ViewPager2Adapter(
            (mContext as BaseActivity<*, *>).supportFragmentManager,
            (mContext as BaseActivity<*, *>).lifecycle
        )
        // The pager adapter above needs the context to be a BaseActivity for its fragment manager
        // and lifecycle; with any other context the cast throws.
        mBinding.viewPager2.adapter = mAdapter
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.setCustomView(R.layout.item_tab_style).let {
                    // The custom tab needs a ConstraintLayout root with tv_name and view_line
                    // children. Tab 0 starts in the selected look and the other tabs in the plain
                    // look.
                    val tvName = (it.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
                    tvName.text = mAdapter?.getFragmentName(position)
                    val viewLine = (it.customView as ConstraintLayout).getViewById(R.id.view_line)
                    if (position == 0) {
                        viewLine.visible()
                        tvName.apply {
                            paint.isFakeBoldText = true
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        }
                    } else {
                        viewLine.gone()
                        tvName.apply {
                            paint.isFakeBoldText = false
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        }
                    }
                }
            }
        ).attach()
        // When fragmentList is null, the pager stays empty.
        fragmentList?.let { mAdapter?.replaceAll(it) }

        // 获取当前选中的index，动态调整高度
        mBinding.viewPager2.viewTreeObserver.addOnGlobalLayoutListener {
            // This runs on every layout pass and needs a fragmentList entry at the current index.
            // A page whose view is not yet created yields null, which the height update ignores.
            val view = fragmentList?.get(
                mBinding.viewPager2.currentItem
            )?.view
            updatePagerHeightForChild(view, mBinding.viewPager2)
        }

        // 设置tab点击波纹颜色
        mBinding.tabLayout.setTabRippleColor(
            (mContext as BaseActivity<*, *>).resources?.getColor(
                R.color.white
            )?.let { ColorStateList.valueOf(it) }
        )
        // 缓存页面
        mBinding.viewPager2.isSaveEnabled = true
        // Up to three pages on each side stay alive, so their fragment views still exist to be
        // measured when their tab is picked.
        mBinding.viewPager2.offscreenPageLimit = 3
        // 自定义tab选中样式
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every tab is reset to plain first and then the chosen one is marked selected, so
                // exactly one tab looks selected. The pager is then resized to the chosen page.
                for (i in 0 until mBinding.tabLayout.tabCount) {
                    mBinding.tabLayout.getTabAt(i)?.let {
                        setTab(it.position, false, mBinding)
                    }
                }
                setTab(tab.position, true, mBinding)
                val view = fragmentList?.get(tab.position)?.view
                updatePagerHeightForChild(view, mBinding.viewPager2)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // This is posted so it runs after the tabs attached by the mediator exist, and it
        // reapplies the selected look to the first tab.
        mBinding.tabLayout.post {
            setTab(0, true, mBinding)
        }
    }

    /**
     * 设置选中样式
     */
    fun setTab(position: Int, isSelected: Boolean = false, mBinding: ItemDetailTabBinding) {
        // A position with no tab is ignored.
        mBinding.tabLayout.getTabAt(position)?.let {
            val tvName = (it.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            val viewLine = (it.customView as ConstraintLayout).getViewById(R.id.view_line)
            tvName.paint.isFakeBoldText = isSelected
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 18f else 16f)
            if (isSelected) {
                viewLine.visible()
            } else {
                viewLine.gone()
            }
        }
    }

    /**
     * 动态指定viewpage2高度
     */
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        if (view == null)
            return
        // Posting waits until the page view is laid out, so that view.width holds its real width.
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            // An exact width with an unspecified height makes the page report its full content
            // height. For example, a page 1400px tall inside an 800px pager measures 1400.
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            // The height is only written back when it has changed, because setting layoutParams
            // requests a layout, which fires the global layout listener again; equal heights end
            // that loop.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also { lp -> lp.height = view.measuredHeight }
            }
        }
    }

}
