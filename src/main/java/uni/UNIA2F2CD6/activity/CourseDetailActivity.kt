/*
 * Shows one course's detail page. It reads the course id from the launching intent and asks
 * CourseDetailPresenter for the detail, collect status, counselor, teachers and promotion, then
 * fills the views as the presenter calls back through the CourseDetailView methods. A ViewPager2
 * joined to a TabLayout holds the introduction, catalog and evaluation fragments, and setTab
 * restyles the tabs on every selection. mCourseDetailBean is set when the detail arrives and is
 * read by the buy button, the share dialog and the catalog tab. The catalog fragment gets its data
 * from whichever happens later: the first catalog tab visit or the detail callback.
 */
package uni.UNIA2F2CD6.activity

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.github.devzwy.socialhelper.wechat.shareWebPageToWeChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.TeacherAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.ViewPager2Adapter
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.config.WebRouter
import uni.UNIA2F2CD6.databinding.ActivityCourseDetailBinding
import uni.UNIA2F2CD6.dialog.CourseShareDialog
import uni.UNIA2F2CD6.dialog.TeacherInfoDialog
import uni.UNIA2F2CD6.fragment.evaluate.DetailCatalogFragment
import uni.UNIA2F2CD6.fragment.evaluate.DetailIntroduceFragment
import uni.UNIA2F2CD6.fragment.evaluate.EvaluateFragment
import uni.UNIA2F2CD6.fragment.evaluate.RecommendFragment
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.CollectStatusBean
import uni.UNIA2F2CD6.model.CounselorBean
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.PromotionBean
import uni.UNIA2F2CD6.model.TeacherBean
import uni.UNIA2F2CD6.model.TeacherInfoBean
import uni.UNIA2F2CD6.mvp.contract.CourseDetailView
import uni.UNIA2F2CD6.mvp.presenter.CourseDetailPresenter
import uni.UNIA2F2CD6.utils.ShareUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import io.github.devzwy.socialhelper.SocialHelper
import io.github.devzwy.socialhelper.wechat.WeChatShareType
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible
import java.text.DecimalFormat

/**
 * Presenter results come back through the overridden CourseDetailView methods below, and clicks on
 * the buy and collect views arrive in onClick.
 */
class CourseDetailActivity : BaseActivity<CourseDetailPresenter, ActivityCourseDetailBinding>(),
    CourseDetailView {

    /**
     * Trial-listen badge inside the catalog tab's custom view. It stays null until
     * TabLayoutMediator configures tab 1, so every use goes through a null-checked call.
     */
    private var iconListen: ImageView? = null
    private var mAdapter: ViewPager2Adapter? = null
    /**
     * Null until showCourseDetail receives a non-null detail. Until then the buy button treats the
     * course as not bought, and sharing does nothing.
     */
    private var mCourseDetailBean: CourseDetailBean? = null
    /**
     * Created in initData from projectId. initFragment dereferences it with !!, so it must be
     * assigned before initFragment runs.
     */
    private var mDetailCatalogFragment: DetailCatalogFragment? = null
    private var mTeacherAdapter: TeacherAdapter? = null
    /**
     * Course id from the intent extra "id". It is an empty string if the extra is missing, and it
     * is passed unchanged to every presenter request.
     */
    private var projectId = ""
    private var mDetailIntroduceFragment: DetailIntroduceFragment = DetailIntroduceFragment.newInstance()
    private var mRecommendFragment: RecommendFragment = RecommendFragment.newInstance()
    private var mEvaluateFragment: EvaluateFragment = EvaluateFragment.newInstance()
    /**
     * Pager order is introduction, catalog, evaluation, so position 1 is the catalog tab that
     * initTabLayout checks for.
     */
    private var fragmentList = mutableListOf<Fragment>()
    /**
     * True until the catalog tab is first selected. It decides whether showCourseDetail or the tab
     * listener hands the detail to the catalog fragment.
     */
    private var firstLoadCatalogFragment = true
    /**
     * Created on first use; one instance is reused for every share.
     */
    private val mShareDialog: CourseShareDialog by lazy {
        CourseShareDialog.newInstance()
    }

    override fun createPresenter(): CourseDetailPresenter {
        return CourseDetailPresenter(this)
    }

    override fun getViewBinding(): ActivityCourseDetailBinding {
        return ActivityCourseDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.tvBuy, mBinding.tvCollection)

        // Collect status and counselor are requested only for a logged-in user. onClickEvent
        // requests collect status again after a login refresh.
        intent?.let {
            projectId = it.getStringExtra("id") ?: ""
            mPresenter.getCourseDetail(projectId)
            mDetailCatalogFragment = DetailCatalogFragment.newInstance(projectId)
            if (isLogin()) { //已登录
                mPresenter.getProjectCollectStatus(projectId)
                mPresenter.getCounselorInfo()
            }
        } ?: ToastUtil.showToast("参数错误").apply {
            finish()
        }

        // Order matters here: initFragment needs mDetailCatalogFragment, and initTabLayout hands
        // fragmentList to the pager adapter.
        initFragment()
        initTabLayout()
        initTeacherRecyclerView()

        mBinding.titleBar.setRightView(R.drawable.icon_detail_share) {
            mShareDialog.show(supportFragmentManager, "share")
        }

        // SHARE_SESSION shares to a chat session; any other value shares to the timeline. Nothing
        // happens until the course detail has loaded.
        mShareDialog.setOnClickListener { scene ->
            mCourseDetailBean?.let { data ->
                val pageUrl = WebRouter.PROJECT_DETAIL + "/" + projectId
                // ShareUtil turns the course header image into a bitmap for the callback, which
                // may receive null. The shared page URL is the project detail route plus the
                // course id.
                CoroutineScope(Dispatchers.Main).launch {
                    ShareUtil.shareUrlToWechat(mActivity, data.images.header, object : ShareUtil.IShareCallBack{
                        override fun callBack(bitmap: Bitmap?) {
                            SocialHelper.shareWebPageToWeChat(
                                if (scene == CourseShareDialog.SHARE_SESSION) WeChatShareType.SCENE_SESSION else WeChatShareType.SCENE_TIMELINE,
                                pageUrl,
                                data.name,
                                data.describe ?: "",
                                bitmap)

                        }
                    })

                }

            }
        }
    }

    private fun initFragment() {
        fragmentList.add(mDetailIntroduceFragment)
        fragmentList.add(mDetailCatalogFragment!!)
        fragmentList.add(mEvaluateFragment)
    }

    /**
     * Any click from a logged-out user opens login instead of acting.
     */
    override fun onClick(v: View?) {
        if (!isLogin()) {
            LoginManager.aliLogin(mActivity)
            return
        }
        when (v?.id) {
            R.id.tv_collection -> {
                // The selected state mirrors server state set by showCollectStatus and
                // collectResult. If selected, 2 is sent to remove the collection; if not, 1 is
                // sent to add it.
                if (mBinding.tvCollection.isSelected) {
                    mPresenter.projectCollect(projectId, 2)
                } else {
                    mPresenter.projectCollect(projectId, 1)
                }
            }
            R.id.tv_buy -> {
                // A bought course does not reopen payment. With NEED_BACK_PLAY the page closes;
                // otherwise MainActivity opens with index 1.
                if (mCourseDetailBean?.bought == true) {
                    if (Common.NEED_BACK_PLAY) {
                        finish()
                    } else {
                        mActivity.startActivity<MainActivity>("index" to 1)
                    }
                    return
                }
                startActivity<PayActivity>("projectId" to projectId)
            }
        }

    }

    /**
     * A null detail closes the page after a toast. Otherwise the detail feeds the fragments and
     * fills the header, price, buy button and trial badge.
     */
    override fun showCourseDetail(data: CourseDetailBean?) {
        data?.let {
            mCourseDetailBean = it
            mDetailIntroduceFragment.setData(it.detail)
            mRecommendFragment.setData(it.id)
            mEvaluateFragment.setData(it.id, it)
            // While firstLoadCatalogFragment is still true, the catalog tab listener delivers the
            // detail instead.
            if (!firstLoadCatalogFragment) {
                mDetailCatalogFragment?.setData(it)
            }
            // Teacher ids from the required entries, then the optional ones, are concatenated in
            // order with duplicates kept. For example, required [a] and [b] plus optional [a]
            // requests [a, b, a]. If no ids are found, the teacher section is hidden without a
            // request.
            val teacherList = arrayListOf<String>()
            mCourseDetailBean?.requiredList?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { data ->
                        data.teachers?.let {
                            teacherList.addAll(it)
                        }
                    }

                }
            }
            mCourseDetailBean?.optionalList?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { data ->
                        data.teachers?.let {
                            teacherList.addAll(it)
                        }
                    }
                }
            }
            if (teacherList.isNotEmpty()) {
                mPresenter.getTeacherList(teacherList)
            } else {
                mBinding.tvClassTeacher.gone()
                mBinding.rvTeacher.gone()
            }
            // Promotion is requested only for a non-empty category list, and showPromotionInfo
            // reveals the banner.
            it.categoryIds?.let { ids ->
                if (ids.isNotEmpty()) {
                    mPresenter.getPromotionInfo(ids)
                }

            }
            // The price label shows free for a VIP user on a VIP course and the original price for
            // the one course id checked below. Otherwise it shows the price, with 0 also shown as
            // free.
            var str =
                if (it.isVip == true && it.isVipProject == true) {
                    " 免费"
                } else {
                    if (it.id == "433497961227388") {
                        // Amounts are held in the smallest unit and shown in yuan with their
                        // fraction, so 1999 shows as ¥19.99 and 1900 as ¥19.
                        val text1 = DecimalFormat("0.##").format(it.original / 100.0)
                        "¥$text1"
                    } else {
                        if (it.price == 0) {
                            " 免费"
                        } else {
                            // For example, 1950 drops the trailing zero and gives ¥19.5, while
                            // 1905 gives ¥19.05.
                            val text1 = DecimalFormat("0.##").format(it.price / 100.0)
                            "¥$text1"
                        }
                    }
                }
            // The span starts at index 1, so the first character keeps the default size. In ¥19.5
            // only 19.5 is drawn at 22dp, and in the free label the leading space is skipped.
            val spanString = SpannableString(str)
            spanString.setSpan(
                AbsoluteSizeSpan(22, true),
                1,
                str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvDetailPrice.text = spanString
            mBinding.tvDetailName.text = it.name
            mBinding.tvStudyNum.text = "${it.sales}人在学"
            // A validityType of 1 shows a limit of validity days; any other value is shown as
            // permanent.
            mBinding.tvValidity.text =
                if (it.validityType == 1) "课程有效期：${it.validity}天" else "课程有效期：永久有效"

            GlideUtils.loadImage(
                mContext,
                it.images.header,
                R.drawable.icon_course_default_vertical,
                mBinding.ivDetailTeacher
            )

            // The buy button reads continue studying when the course is bought and free claim for
            // a VIP user on a VIP course. Otherwise it carries a purchase label with the price.
            if (it.bought) {
                mBinding.tvBuy.text = "继续学习"
            } else {
                if (it.isVip == true && it.isVipProject == true) { //会员免费领取
                    mBinding.tvBuy.text = "免费领取"
                } else {
                    // Here a price of 0 reads ¥ 0 rather than free, and the space after ¥ puts the
                    // 16dp span over the space and the number.
                    str = if (it.price == 0) {
                        "¥ 0"
                    } else {
                        val text1 = DecimalFormat("0.##").format(it.price / 100.0)
                        "¥ $text1"
                    }
                    var spanString = SpannableString(str)
                    spanString.setSpan(
                        AbsoluteSizeSpan(16, true),
                        1,
                        str.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mBinding.tvBuy.text = "立即购买：$spanString"
                }

            }
            //判断课程中是否有试听，有就显示试听标志
            if (it.requiredList.isNotEmpty()) {
                // The badge is shown if any required entry has free catalog ids and the course is
                // not bought. An empty required list hides it; otherwise its visibility is left as
                // it was.
                it.requiredList.forEach { data ->
                    data.freeCatalogIds?.let { ids ->
                        if (ids.isNotEmpty()) {
                            if (mCourseDetailBean?.bought == false) {
                                iconListen?.visible()
                            }
                        }
                    }
                }
            } else {
                iconListen?.gone()
            }
        } ?: ToastUtil.showToast("该课程已下架，请联系客服").apply {
            finish()
        }
    }

    /**
     * A null or empty list hides the teacher title and row; otherwise the adapter's items are
     * replaced with the new list.
     */
    override fun showTeacherList(data: List<TeacherBean>?) {
        data?.let {
            if (it.isEmpty()) {
                mBinding.tvClassTeacher.gone()
                mBinding.rvTeacher.gone()
            } else {
                mBinding.tvClassTeacher.visible()
                mBinding.rvTeacher.visible()
                mTeacherAdapter?.replaceAll(it)
            }
        } ?: mBinding.tvClassTeacher.gone().also {
            mBinding.rvTeacher.gone()
        }
    }

    /**
     * A status of 1 marks the course collected and any other value shows it uncollected. Both the
     * selected flag that onClick reads and the top drawable are updated.
     */
    override fun showCollectStatus(data: CollectStatusBean) {
        if (data.status == 1) { //已收藏
            mBinding.tvCollection.isSelected = true
            mBinding.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.icon_collected,
                0,
                0
            )
        } else {
            mBinding.tvCollection.isSelected = false
            mBinding.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.icon_uncollect,
                0,
                0
            )
        }
    }

    /**
     * Applies the same state update as showCollectStatus, plus a toast for the outcome of
     * projectCollect.
     */
    override fun collectResult(status: Int) {
        if (status == 1) {//已收藏
            ToastUtil.showToast("收藏成功")
            mBinding.tvCollection.isSelected = true
            mBinding.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.icon_collected,
                0,
                0
            )
        } else {
            ToastUtil.showToast("取消收藏")
            mBinding.tvCollection.isSelected = false
            mBinding.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.icon_uncollect,
                0,
                0
            )
        }
    }

    /**
     * The consult entry is shown only when a QR code is present, and clicking it opens a dialog
     * with the counselor name and QR code. Null data leaves the view unchanged.
     */
    override fun showCounselorInfo(data: CounselorBean?) {
        data?.let {
            mBinding.tvConsult.let { tv ->
                if (data.wechatQrCode.isNullOrEmpty()) {
                    tv.gone()
                } else {
                    val teacherInfo = TeacherInfoBean(
                        data.counselorName ?: "",
                        null,
                        data.wechatQrCode ?: "",
                        null,
                        null,
                    )
                    tv.visible()
                    tv.setOnClickListener {
                        TeacherInfoDialog.getInstance(teacherInfo)
                            .show(supportFragmentManager, "consult")
                    }
                }

            }
        }
    }

    /**
     * Null changes nothing. The selected state lets a marquee-ellipsized TextView scroll its text.
     */
    override fun showPromotionInfo(data: PromotionBean?) {
        data?.let {
            mBinding.llPromotion.visible()
            mBinding.tvPromotionContent.text = it.content
            mBinding.tvPromotionContent.isSelected = true
        }
    }

    /**
     * A payment result closes the page, and a login status refresh reloads the collect status.
     */
    override fun onClickEvent(event: ClickEvent?) {
        if (event?.type == ClickEvent.Type.PAY_RESULT) {
            finish()
        } else if (event?.type ?: "" == ClickEvent.Type.REFRESH_LOGIN_STATUS) {
            mPresenter.getProjectCollectStatus(projectId)
        }
    }

    /**
     * Builds a horizontal teacher row; tapping an item opens TeacherDetailActivity with that
     * teacher's id.
     */
    private fun initTeacherRecyclerView() {
        val layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTeacher.layoutManager = layoutManager
        mTeacherAdapter = TeacherAdapter(mContext)
        mBinding.rvTeacher.adapter = mTeacherAdapter
        mTeacherAdapter?.setOnItemClickListener {
            startActivity<TeacherDetailActivity>("teacherId" to it.id)
        }
    }

    private fun initTabLayout() {
        mAdapter = ViewPager2Adapter(
            mActivity.supportFragmentManager,
            mActivity.lifecycle
        )
        mBinding.viewPager2.adapter = mAdapter
        // Inflates each tab's custom view. Tab 0 starts with the selected style, and tab 1's view
        // supplies iconListen.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.setCustomView(R.layout.item_tab_badge_style)
                val tvName = (tab.customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
                tvName.text = mAdapter?.getFragmentName(position)
                val line = (tab.customView as ConstraintLayout).getViewById(R.id.view_line)
                if (position == 0) {
                    line.visible()
                    tvName.paint.isFakeBoldText = true
                    tvName.textSize = 18f
                } else {
                    line.gone()
                    tvName.paint.isFakeBoldText = false
                    tvName.textSize = 16f
                }
                if (position == 1) {
                    iconListen =
                        (tab.customView as ConstraintLayout).getViewById(R.id.iv_try_listen) as ImageView?
                }
            }
        ).attach()
        mAdapter?.replaceAll(fragmentList)
        mBinding.tabLayout.tabRippleColor = mActivity.resources?.getColor(R.color.white)?.let {
            ColorStateList.valueOf(
                it
            )
        }
        mBinding.viewPager2.isSaveEnabled = true
        // With three fragments, a limit of 3 keeps every page attached once created, so switching
        // tabs does not rebuild them.
        mBinding.viewPager2.offscreenPageLimit = 3
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Resets every tab to the unselected style, then restyles the chosen one: 18sp bold
            // with an underline, versus 16sp plain.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val count = mBinding.tabLayout.tabCount
                for (i in 0 until count) {
                    val tabAt = mBinding.tabLayout.getTabAt(i)
                    tabAt?.let {
                        setTab(it.position)
                    }
                }
                setTab(tab.position, true)

                // The catalog fragment gets its data on the first visit to tab 1 only; if the
                // detail has not arrived by then, the flag is still cleared and showCourseDetail
                // fills the catalog when the detail arrives.
                if (tab.position == 1) { //目录
                    if (firstLoadCatalogFragment) {
                        mCourseDetailBean?.let {
                            mDetailCatalogFragment?.setData(it)
                        }
                        firstLoadCatalogFragment = false
                    }
                }
            }

        })

        // Posted to the tab layout's queue so it runs after the current setup has finished.
        mBinding.tabLayout.post {
            setTab(0, true)
        }
    }

    /**
     * Expects each tab to use the item_tab_badge_style custom view set in initTabLayout. A
     * position with no tab is ignored.
     */
    private fun setTab(position: Int, isSelected: Boolean = false) {
        val tabAt = mBinding.tabLayout.getTabAt(position)
        tabAt?.run {
            val tvName = (customView as ConstraintLayout).getViewById(R.id.tv_name) as TextView
            val line = (customView as ConstraintLayout).getViewById(R.id.view_line)
            tvName.paint.isFakeBoldText = isSelected
            tvName.textSize = if (isSelected) 18f else 16f
            if (isSelected) {
                line.visible()
            } else {
                line.gone()
            }
        }
    }
}
