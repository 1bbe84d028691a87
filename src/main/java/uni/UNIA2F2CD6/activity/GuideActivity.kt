/*
 * Shows a three-page introduction in a ViewPager, with each page built from a GuideBean that holds
 * a top image and a bottom image. The bottom image on each page moves to the next page. On the
 * last page it opens MainActivity and calls SpUtil.saveFirstGuide(false).
 */
package uni.UNIA2F2CD6.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bytedance.applog.tracker.Tracker
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BaseViewActivity
import uni.UNIA2F2CD6.databinding.ActivityGuideBinding
import uni.UNIA2F2CD6.model.GuideBean
import uni.UNIA2F2CD6.utils.SpUtil
import uni.UNIA2F2CD6.utils.StatusBarUtil

class GuideActivity : BaseActivity<BasePresenter<BaseViewActivity>, ActivityGuideBinding>() {
    override fun createPresenter(): BasePresenter<BaseViewActivity> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun setStatusBar() {
        // Replaces the base status bar setup with the immersive style for this screen.
        StatusBarUtil.immersive(mActivity)
    }

    override fun initData() {
        // The adapter below captures this list, and its order sets the page order.
        val bannerList = mutableListOf<GuideBean>()
        bannerList.add(GuideBean(R.drawable.guide_1, R.drawable.icon_guide_1))
        bannerList.add(GuideBean(R.drawable.guide_2, R.drawable.icon_guide_2))
        bannerList.add(GuideBean(R.drawable.guide_3, R.drawable.icon_guide_3))
        mBinding.pagerGuide.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return bannerList.size
            }

            // Removes the view that instantiateItem added, which is also the key object it
            // returned.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {

                // Inflated without a parent and then added by hand, since a PagerAdapter must
                // attach its page to container itself.
                val rootView = LayoutInflater.from(container.context).inflate(R.layout.item_guide, null, false)

                val ivGuideTop = rootView.findViewById<ImageView>(R.id.iv_guide_top)
                val ivGuideNext = rootView.findViewById<ImageView>(R.id.iv_guide_next)

                ivGuideTop.setImageResource(bannerList[position].guideTop)
                ivGuideNext.setImageResource(bannerList[position].guideBottom)

                container.addView(rootView)
                // 点击切换到下一页或者返回首页
                ivGuideNext.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // Index 2 is the last of the three pages. Earlier pages scroll forward with
                    // animation, and the last one opens MainActivity and saves the guide flag as
                    // false.
                    if (position != 2) {
                        mBinding.pagerGuide.setCurrentItem(position + 1, true)
                    } else {
                        startActivity<MainActivity>()
                        SpUtil.saveFirstGuide(false)
                    }
                }
                return rootView
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // The page view itself serves as the key, matching what instantiateItem returns.
                return view == `object`
            }

        }
    }

    override fun onClick(v: View?) {

    }
}
