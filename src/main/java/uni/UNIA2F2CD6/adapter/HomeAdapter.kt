/*
 * Builds the sections of a home feed from a list of ItemModel entries. getViewHolder picks a
 * holder class by numeric view type, and each holder's setData casts its untyped data argument to
 * the type that section expects. Holders load images through GlideUtils and navigate by starting
 * activities, opening WeChat mini programs through WXUtils, or posting ClickEvents on EventBus.
 * The two banner holders both write mBannerAdapter, and the certificate holder writes
 * mRequireCertificateAdapter, so each bind replaces the stored adapter. Several holders cast the
 * adapter's context to Activity and BaseViewActivity, so the adapter must be created with such an
 * activity.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.CourseCenterActivity
import uni.UNIA2F2CD6.activity.CourseDetailActivity
import uni.UNIA2F2CD6.activity.InformationDetailActivity
import uni.UNIA2F2CD6.activity.TeacherDetailActivity
import uni.UNIA2F2CD6.activity.WKActivity
import uni.UNIA2F2CD6.activity.WebViewActivity
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.base.BaseViewActivity
import uni.UNIA2F2CD6.config.WebRouter
import uni.UNIA2F2CD6.databinding.ItemBecomeConsultantBinding
import uni.UNIA2F2CD6.databinding.ItemConsultantTitleBinding
import uni.UNIA2F2CD6.databinding.ItemCourseSortBinding
import uni.UNIA2F2CD6.databinding.ItemFreeCourseBinding
import uni.UNIA2F2CD6.databinding.ItemFreeCourseTitleBinding
import uni.UNIA2F2CD6.databinding.ItemHelpGrowthBinding
import uni.UNIA2F2CD6.databinding.ItemHomeBannerBinding
import uni.UNIA2F2CD6.databinding.ItemInformationBinding
import uni.UNIA2F2CD6.databinding.ItemRequiredCertificateBinding
import uni.UNIA2F2CD6.databinding.ItemStudySquareBinding
import uni.UNIA2F2CD6.model.BannerBean
import uni.UNIA2F2CD6.model.BecomeConsultantBean
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.CourseSortBean
import uni.UNIA2F2CD6.model.FreeCourseBean
import uni.UNIA2F2CD6.model.InformationThematicBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.ThematicBean
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.wxapi.WXUtils
import java.text.DecimalFormat

/**
 * Needed because the holders cast Any? to generic lists such as List<BannerBean>; the element type
 * is not checked at runtime, so a list of the wrong type fails only when an element is read as a
 * bean.
 */
@Suppress("UNCHECKED_CAST")
class HomeAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * Holds the adapter most recently built by either banner holder; each bind of a banner row
     * creates a new one and overwrites this field.
     */
    private var mBannerAdapter: ImageAdapter? = null
    /**
     * Set on every bind of a required-certificate row, so it always refers to the adapter of the
     * last bound row.
     */
    private var mRequireCertificateAdapter: RequireCertificateAdapter? = null

    /**
     * Maps view types to holders: 10 and 24 inflate the same banner layout but get different
     * holders with different click handling. Any type not listed, including 17 and 21 to 23, gets
     * a bare empty View that shows nothing.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            10 -> {
                // attachToRoot is false because RecyclerView attaches the item view itself;
                // attaching it here as well would make RecyclerView throw when it adds the view.
                val binding = ItemHomeBannerBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                BannerViewHolder(binding)
            }

            11 -> {
                val binding = ItemCourseSortBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                CourseSortsViewHolder(binding)
            }

            12 -> {
                val binding = ItemStudySquareBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                StudySquareViewHolder(binding)
            }

            13 -> {
                val binding = ItemFreeCourseTitleBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                FreeTitleViewHolder(binding)
            }

            14 -> {
                val binding = ItemFreeCourseBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                FreeCourseViewHolder(binding)
            }

            15 -> {
                val binding = ItemBecomeConsultantBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                BecomeConsultantViewHolder(binding)
            }

            16 -> {
                val binding = ItemConsultantTitleBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                BecomeConsultantTitleViewHolder(binding)
            }

            20 -> {
                val binding = ItemRequiredCertificateBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                RequireBannerViewHolder(binding)
            }

            18 -> {
                val binding = ItemHelpGrowthBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                HelpGrowthViewHolder(binding)

            }

            19 -> {
                val binding = ItemInformationBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                ConsultHolder(binding)
            }

            24 -> {
                val binding = ItemHomeBannerBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                AdvertisingBannerViewHolder(binding)
            }

            else -> {
                // A plain View holder keeps unknown types from crashing; the row takes no space
                // and responds to nothing.
                BaseViewHolder(View(viewGroup.context))
            }
        }
    }

    /**
     * 即时报banner
     */
    inner class AdvertisingBannerViewHolder(val mBinding: ItemHomeBannerBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Data must be a non-null List<BannerBean>; any other type throws ClassCastException
            // here.
            val bannerList = data as List<BannerBean>
            // CENTER_INSIDE keeps each whole image visible inside the fixed strip instead of
            // cropping it as the default holder may.
            mBannerAdapter = ImageAdapter(
                mContext as Activity, bannerList, ImageView.ScaleType.CENTER_INSIDE
            )
            val layoutParams = mBinding.banner.layoutParams
            // Forces the shared banner layout down to a 100dp strip; BannerViewHolder uses the
            // same layout and never resets the height.
            layoutParams.height = Utils.dp2px(
                mContext, 100f
            )
            mBinding.banner.layoutParams = layoutParams
            mBinding.banner.setAdapter(mBannerAdapter)
                .setOnBannerListener { data: Any?, position: Int ->
                    (data as BannerBean).also {
                        // Routing is by type: 2 opens course detail and 3 opens information
                        // detail, both passing pid under the "id" key. Type 1 and any other value
                        // do nothing on click.
                        when (it.type) {
                            1 -> {}

                            2 -> {
                                //课程
                                val intent = Intent(
                                    mContext, CourseDetailActivity::class.java
                                )
                                intent.putExtra("id", it.pid)
                                mContext.startActivity(intent)
                            }

                            3 -> {
                                //资讯
                                val mIntent = Intent(
                                    mContext, InformationDetailActivity::class.java
                                )
                                mIntent.putExtra("id", it.pid)
                                mContext.startActivity(mIntent)
                            }
                        }
                    }
                }.setIndicator(RectangleIndicator(mContext))
                .setIndicatorSelectedColorRes(R.color.color_E13F37)
                .setIndicatorNormalColorRes(R.color.color_cdcdd7).setIndicatorSelectedWidth(20)
                .setBannerGalleryEffect(0, 0, 10, 0f)
                .addBannerLifecycleObserver(mContext as BaseViewActivity)
        }
    }

    /**
     * 轮播图
     */
    inner class BannerViewHolder(val mBinding: ItemHomeBannerBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val bannerList = data as List<BannerBean>
            // Uses ImageAdapter's default scale type, unlike the advertising banner, which passes
            // CENTER_INSIDE.
            mBannerAdapter = ImageAdapter(mContext as Activity, bannerList)
            mBinding.banner.setAdapter(mBannerAdapter)
                .setOnBannerListener { mData: Any?, _: Int ->
                    mData as BannerBean
                    // An empty or null link ends handling before any branch runs, including the
                    // special apply page check at the end.
                    if (mData.linkUrl.isNullOrEmpty()) return@setOnBannerListener
                    // The checks form one else-if chain ordered by linkType first. A linkType 4
                    // link that does not match the exact VIP path therefore does nothing, even if
                    // it contains "?".
                    if (mData.linkType == 1) {
                        //内部H5
                        WebViewActivity.startWebActivity(mData.linkUrl)
                    } else if (mData.linkType == 5) {
                        //小程序跳转
                        if (mData.appId.isNullOrEmpty()) return@setOnBannerListener
                        // The appId was checked non-empty just above; linkUrl is passed as the
                        // path inside the mini program.
                        WXUtils.toMiNiProgram(mContext, mData.appId ?: "", mData.linkUrl)
                    } else if (mData.linkType == 4) {
                        //vip页面跳转
                        if (mData.linkUrl == "/my/pages/code/vip/index/index?id=433497961227388&purchase=&agentId=&adresId=&promotionId=&vip=") {
                            // Only this exact path string opens WKActivity; any other VIP link,
                            // even with different query values, is ignored.
                            WKActivity.startActivity(mContext)
                        }
                    } else if (mData.linkUrl.contains("?")) {
                        // Splitting on "=" separates the path-with-key from the value. For
                        // "/pages/index/course/details/details?id=42" urlArr is
                        // ["/pages/index/course/details/details?id", "42"], so urlArr[1] is the
                        // id. Only the first key/value is used, and an extra "=" in the value
                        // would cut it short.
                        val urlArr = mData.linkUrl.split("=")
                        when (urlArr[0]) {
                            "/pages/index/teacher/detail/detail?id" -> {
                                //跳转到老师详情
                                AnkoInternals.internalStartActivity(
                                    mContext,
                                    TeacherDetailActivity::class.java,
                                    arrayOf("teacherId" to urlArr[1])
                                )
                            }

                            //跳转到课程
                            "/pages/index/course/details/details?id" -> {
                                // Passes the id under "id", while the teacher branch uses
                                // "teacherId"; each target activity reads its own key.
                                AnkoInternals.internalStartActivity(
                                    mContext,
                                    CourseDetailActivity::class.java,
                                    arrayOf("id" to urlArr[1])
                                )
                            }

                            else -> {}
                        }
                    } else if (mData.linkUrl == "/pages/special/apply/apply") {
                        // Reached only when the link has no "?" and linkType is not 1, 4 or 5.
                        WebViewActivity.startWebActivity(WebRouter.SPECIAL_APPLY)
                    }
                }.setBannerRound(10f).setIndicator(RectangleIndicator(mContext))
                .setIndicatorSelectedWidth(20)
                .setIndicatorSelectedColorRes(R.color.color_E13F37)
                .setIndicatorNormalColorRes(R.color.color_cdcdd7).setBannerGalleryEffect(
                    0, 0, 10, 0f
                )
                .addBannerLifecycleObserver(mContext as BaseViewActivity)
        }
    }

    /**
     * 首页课程分类
     */
    inner class CourseSortsViewHolder(val mBinding: ItemCourseSortBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // A null data item stands for the fixed "all courses" tile, handled in the else branch
            // below.
            if (data != null) {
                val model = data as CourseSortBean
                GlideUtils.loadImage(
                    mContext, model.imgUrl, R.drawable.icon_course_placeholder, mBinding.ivIcon
                )
                mBinding.tvSortName.text = model.title
                mBinding.root.setOnClickListener {
                    if (model.linkType == 1) {
                        // For course sorts, linkUrl goes in the first argument and model.to (empty
                        // when null) in the second, the reverse of how the banner passes appId and
                        // linkUrl.
                        WXUtils.toMiNiProgram(mContext, model.linkUrl, model.to ?: "")
                    } else {
                        val mIntent = Intent(
                            mContext, CourseCenterActivity::class.java
                        )
                        // Any linkType other than 1 treats linkUrl as the project id for the
                        // course center.
                        mIntent.putExtra("projectId", model.linkUrl)
                        mContext.startActivity(mIntent)
                    }

                }
            } else {
                mBinding.ivIcon.setImageResource(R.drawable.icon_all_course)
                mBinding.tvSortName.text = "全部课程"
                mBinding.root.setOnClickListener {
                    val mIntent = Intent(
                        mContext, CourseCenterActivity::class.java
                    )
                    // "-1" is the projectId this tile passes to CourseCenterActivity for the
                    // all-courses entry.
                    mIntent.putExtra("projectId", "-1")
                    mContext.startActivity(mIntent)
                }
            }
        }
    }

    /**
     * 课程学习 研习社广场
     */
    inner class StudySquareViewHolder(val mBinding: ItemStudySquareBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        /**
         * Ignores its data; only the click targets are wired up on each bind.
         */
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            mBinding.constraintCourseStudy.setOnClickListener {
                // Posting on the default EventBus lets whichever subscriber is registered handle
                // the switch, instead of this holder starting an activity itself.
                EventBus.getDefault().post(
                    ClickEvent(
                        ClickEvent.Type.SHOW_COURSE_CENTER, null
                    )
                )
            }
            mBinding.constraintSquare.setOnClickListener {
                EventBus.getDefault().post(ClickEvent(ClickEvent.Type.SHOW_SQUARE, null))
            }

            mBinding.bannerNoSafe.setOnClickListener {
                // Opens detail for a fixed course id, whatever item data was bound.
                Utils.intentToCourseDetail(mContext as Activity, "2771265733375442944")
            }
        }
    }


    /**
     * 免费课程标题
     */
    inner class FreeTitleViewHolder(val mBinding: ItemFreeCourseTitleBinding) : BaseViewHolder(
        mBinding.root
    ) {
        /**
         * The title layout is static, so nothing beyond the base binding is needed.
         */
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)

        }
    }

    /**
     * 免费课程列表
     */
    inner class FreeCourseViewHolder(val mBinding: ItemFreeCourseBinding) : BaseViewHolder(
        mBinding.root
    ) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Expects a FreeCourseBean whose projectInfoVO carries all shown fields; the cover
            // comes from images.list.
            val model = data as FreeCourseBean
            GlideUtils.loadImage(
                mContext,
                model.projectInfoVO.images.list,
                R.drawable.icon_course_default,
                mBinding.ivFreeCourseCover
            )
            mBinding.tvFreeCourseName.text = model.projectInfoVO.name
            // Sales are shown as a count followed by the "people studying" suffix, e.g. 120
            // becomes "120人在学".
            mBinding.tvStudyNum.text = "${model.projectInfoVO.sales}人在学"
            mBinding.root.setOnClickListener {
                AnkoInternals.internalStartActivity(
                    mContext, CourseDetailActivity::class.java, arrayOf("id" to model.projectInfoVO.id)
                )
            }
        }
    }

    /**
     * 成为咨询师
     */
    inner class BecomeConsultantViewHolder(val mBinding: ItemBecomeConsultantBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cover here uses images.header, whereas HelpGrowthViewHolder reads images.list
            // from the same bean type.
            val model = data as BecomeConsultantBean
            GlideUtils.loadImage(
                mContext,
                model.images.header,
                R.drawable.icon_course_default,
                mBinding.ivConsultantCover
            )
            mBinding.tvConsultantDescribe.text = model.name
            // Joins teacher name and job title with two spaces into one label.
            mBinding.tvConsultantName.text = "${model.teacherName}  ${model.teacherJobTitle}"
            mBinding.tvConsultantIntroduce.text = model.describe
            mBinding.root.setOnClickListener {
                val intent = Intent(mContext, CourseDetailActivity::class.java)
                intent.putExtra("id", model.id)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * 成为咨询师标题
     */
    inner class BecomeConsultantTitleViewHolder(val mBinding: ItemConsultantTitleBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The root view of this layout is a text view, so the title is set on it directly;
            // data must be a String or the cast throws.
            mBinding.root.text = data as String
        }
    }

    /**
     * 助力成长课程
     */
    inner class HelpGrowthViewHolder(val mBinding: ItemHelpGrowthBinding) : BaseViewHolder(
        mBinding.root
    ) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Reuses BecomeConsultantBean, reading its list image, sales and price instead of
            // teacher fields.
            val model = data as BecomeConsultantBean
            GlideUtils.loadImage(
                mContext, model.images.list, R.drawable.icon_course_default, mBinding.ivCourseCover
            )
            mBinding.tvCourseName.text = model.name
            mBinding.tvCourseDesc.text = model.describe
            mBinding.tvStudyNum.text = "${model.sales}人在学"
            // A price of 0 is shown as the word "free" at 16sp.
            if (model.price == 0) {
                mBinding.tvCoursePrice.text = "免费"
                mBinding.tvCoursePrice.setTextSize(16f)
            } else {
                // The price in cents is shown in yuan, keeping any fraction.
                // Example: price 1990 shows "¥19.9".
                val string = "¥${DecimalFormat("0.##").format(model.price / 100.0)}"
                // The span starts at index 1, so the "¥" keeps the TextView's own size and only
                // the number is 16dp; for "¥19.9" it covers "19.9".
                val item = SpannableString(string)
                item.setSpan(
                    AbsoluteSizeSpan(16, true), 1, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.tvCoursePrice.text = item
            }
            // Opens course detail with the bean id, the same route as BecomeConsultantViewHolder.
            mBinding.root.setOnClickListener {
                val intent = Intent(mContext, CourseDetailActivity::class.java)
                intent.putExtra("id", model.id)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * 资讯
     */
    inner class ConsultHolder(val viewBinding: ItemInformationBinding) : BaseViewHolder(
        viewBinding.root
    ) {
        /**
         * Belongs to the holder and is reused across binds, so it is cleared first each time to
         * avoid stacking old items.
         */
        val mConsultList = mutableListOf<ItemModel>()
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            mConsultList.clear()
            val model = data as InformationThematicBean
            // A fresh layout manager and HomeInformationAdapter are created on every bind rather
            // than reused from earlier binds.
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            viewBinding.recyclerConsult.layoutManager = linearLayoutManager
            val mAdapter = HomeInformationAdapter(mContext)
            viewBinding.recyclerConsult.adapter = mAdapter
            // Consult items come first as type 22, then thematic items as type 21; a null list
            // adds nothing. For 2 consults and 1 thematic the inner list types are [22, 22, 21].
            model.consultList?.let { consultList ->
                consultList.indices.forEach { index ->
                    mConsultList.add(ItemModel(22, consultList[index]))
                }
            }
            model.thematicList?.forEach { thematicBean: ThematicBean ->
                mConsultList.add(ItemModel(21, thematicBean))
            }
            // Hands the built list to the nested adapter in one call once both sources have been
            // added.
            mAdapter.replaceAll(mConsultList)
        }
    }

    /**
     * 研习社-热门免费必修证书
     */
    inner class RequireBannerViewHolder(val mBinding: ItemRequiredCertificateBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val requireList = data as List<BecomeConsultantBean>
            // The counter starts at "1" on each bind, because binding replaces the adapter and the
            // page indicator is rebuilt with it.
            mBinding.tvCertificateCurrentPosition.text = "1"
            // The total is the list size, shown next to the current position.
            mBinding.tvRequiredCertificateTotal.text = "${requireList.size}"
            mRequireCertificateAdapter = RequireCertificateAdapter(mContext as Activity, requireList)
            mBinding.banner.setAdapter(mRequireCertificateAdapter)
                .addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Positions are zero-based, so the third page (position 2) shows "3".
                        mBinding.tvCertificateCurrentPosition.text = "${position + 1}"
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                .setOnBannerListener { data1: Any?, _: Int ->
                    data1 as BecomeConsultantBean
                    // Clicking a certificate opens its course through the shared course-detail
                    // helper with the bean id.
                    Utils.intentToCourseDetail(
                        mContext as Activity, data1.id
                    )
                }.setBannerRound(0f).setBannerGalleryEffect(
                    0, 50, 10, 0f
                )
                .addBannerLifecycleObserver(mContext as BaseViewActivity)


        }
    }
}
