/*
 * Shows the user's purchased courses as a paged, pull-to-refresh list, or a login or empty-course
 * prompt instead. Each resume while logged in resets to page 1 and calls requestData, which asks
 * the presenter for a page; pages are applied in showCourseResult, the CourseContractView
 * callback, which fills the shared list and decides whether load-more stays on. Tapping a course
 * runs an agreement check in a coroutine: the server says whether an agreement applies and whether
 * real-name verification must come first. Agreement text is filled from ContractUserInfo fields
 * before AgreementDialog shows it, and accepting it opens VideoActivity for the tapped course.
 */
package uni.UNIA2F2CD6.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.full.memberProperties
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.CourseCenterActivity
import uni.UNIA2F2CD6.activity.IdentityInfoActivity
import uni.UNIA2F2CD6.activity.VideoActivity
import uni.UNIA2F2CD6.activity.WKActivity
import uni.UNIA2F2CD6.adapter.MyCourseAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentCourseBinding
import uni.UNIA2F2CD6.dialog.AgreementDialog
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.ContractUserInfo
import uni.UNIA2F2CD6.model.MyCourseBean
import uni.UNIA2F2CD6.model.MyCourseResponse
import uni.UNIA2F2CD6.mvp.contract.CourseContractView
import uni.UNIA2F2CD6.mvp.presenter.CoursePresenter
import uni.UNIA2F2CD6.utils.PagHelper
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.log.LogUtils
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.wxapi.WXUtils

class MyCourseFragment : BaseFragment<CoursePresenter, FragmentCourseBinding>(), CourseContractView,
    IFragmentName {

    private lateinit var mAdapter: MyCourseAdapter

    private val presenter = CoursePresenter(this)
    override fun getPresenter(): CoursePresenter = presenter

    /**
     * Holds every page loaded since the last page-1 result; the adapter is handed this whole list
     * each time, not just the new page.
     */
    private val list = mutableListOf<MyCourseBean>()

    /**
     * Taken from the last response and checked by the load-more listener before it asks for
     * another page.
     */
    private var mHasNextPage = true;
    /**
     * Stays -1 only when the fragment has no arguments; the value 1 makes requestData check VIP
     * status before loading.
     */
    private var mType = -1
    private var mTitle = ""
    /**
     * One-based page number, reset to 1 by resume and pull-to-refresh and raised only by
     * load-more; showCourseResult uses it to choose between replacing and appending.
     */
    private var mCurrentPageIndex = 1;

    override fun getViewBinding(inflater: LayoutInflater): FragmentCourseBinding {
        return FragmentCourseBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when arguments itself is
        // null.
        mType = arguments?.getInt("type") ?: -1
        initViewClick(mBinding.tvGoCourse)
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so a logged-in user always gets page 1 reloaded; a
        // logged-out user gets the login prompt with the VIP overlay hidden.
        if (!UserManager.manager.isLogin()) {
            mBinding.noVip.visibility = View.GONE
            loadLogin();
        } else {
            mBinding.groupMycourseEmpty.gone()
            mCurrentPageIndex = 1
            requestData()
        }
    }

    private fun loadLogin() {
        // Pull-to-refresh is turned off so a logged-out user cannot start requestData by pulling.
        mRefresh?.setEnableRefresh(false)
        mBinding.tvEmptyCourse.text = "禁止躺平，起来学习，快点登录哇！"
        mBinding.tvGoCourse.text = "点击登录"
        mBinding.groupMycourseEmpty.visible()
        mBinding.recyclerCourse.gone()
        PagHelper.loadPag(mActivity, mBinding.pagView, "pag_unlogin.pag")
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        // Calls on mRefresh elsewhere are null-safe and do nothing until this assignment has run.
        mRefresh = mBinding.refresh
        // Load-more starts off; showCourseResult turns it on once a response reports a next page.
        mRefresh?.setEnableLoadMore(false)
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerCourse.layoutManager = linearLayoutManager

        mAdapter = MyCourseAdapter(mActivity)
        mBinding.recyclerCourse.adapter = mAdapter

        // The index goes up before the request, so the result arrives with a page other than 1 and
        // is appended. Example: page 1 returns hasNextPage true, the user pulls up, the index
        // becomes 2 and those items are added after the first page.
        mRefresh?.setOnLoadMoreListener {
            if (mHasNextPage) {
                mRefresh?.setEnableLoadMore(true)
                mCurrentPageIndex++
                requestData()
            }
        }
        mAdapter.setOnClickCourseListener {
            // Kept because the dialog callback in showAgreement needs the course id, which is not
            // passed to it.
            mClickCourseBean = it;
            // This one project id goes to a mini program page instead of the agreement and video
            // flow.
            if (it.projectId == "380776943055996") {
                WXUtils.toMiNiProgram(
                    requireActivity(), "YOUR_MINI_PROGRAM_ID", "/pages/home/home"
                )
            } else {
                lifecycleScope.launch {
                    runCatching {
                        showLoading()
                        // Network checks run on the IO dispatcher; lifecycleScope brings the rest
                        // back to the main thread for UI work.
                        val isAgreement = withContext(Dispatchers.IO) {
                            presenter.isAgreement(it.projectId)
                        }
                        if (isAgreement?.flag == true) {
                            //需要阅读协议
                            val isReadRet = withContext(Dispatchers.IO) {
                                presenter.isRead(it.projectId, it.orderId)
                            }
                            // A non-null result means an agreement must be shown. The fallback
                            // after the elvis runs only when isReadRet is null, because this block
                            // ends with showAgreement, which returns Unit.
                            isReadRet?.run {
                                if (agreementType == 1) {
                                    // Only agreementType 1 needs real-name verification, and a
                                    // null isRealName is not false, so it goes on to the dialog.
                                    if (contractUserInfoVO?.isRealName == false) {
                                        //需要先实名
                                         Utils.intentTo(
                                             requireActivity(),Intent(
                                                 requireContext(),
                                                 IdentityInfoActivity::class.java,
                                             )
                                         )
                                        // Needed here because return@launch skips the hideLoading
                                        // at the end of the block.
                                        hideLoading()
                                        return@launch
                                    }
                                }
                                // Type 1 content is a template filled with the user's contract
                                // data; other types are shown as received.
                                var agreementContent = if (agreementType == 1) {
                                    replaceAgreement(content, contractUserInfoVO)
                                } else {
                                    content
                                }

                                showAgreement(id ?: "", it.projectId, it.orderId, agreementContent, title)

                            } ?: run {
                                val mIntent = Intent(mActivity, VideoActivity::class.java)
                                mIntent.putExtra("projectId", it.projectId)
                                mIntent.putExtra("id", it.id)
                                mIntent.putExtra("source", "myCourse")
                                mIntent.putExtra("orderId", it.orderId)
                                mActivity.startActivity(mIntent)
                            }
                        } else {
                            val mIntent = Intent(mActivity, VideoActivity::class.java)
                            mIntent.putExtra("projectId", it.projectId)
                            mIntent.putExtra("id", it.id)
                            mIntent.putExtra("source", "myCourse")
                            mIntent.putExtra("orderId", it.orderId)
                            mActivity.startActivity(mIntent)
                        }
                        // Reached on every path that does not throw, including when the dialog is
                        // shown.
                        hideLoading()

                    }.onFailure {
                        // Any exception from either IO call or the navigation ends here: loading
                        // is hidden, the message is logged and no screen opens.
                        hideLoading()
                        LogUtils.e(it.message)
                    }
                }


            }
        }
    }

    private fun showAgreement(
        agreementId: String?,
        projectId: String?,
        orderId: String?,
        agreementContent: String?,
        title: String?
    ) {
        var agreementDialog: AgreementDialog? =
            AgreementDialog.getInstance(agreementContent, title)
        agreementDialog?.show(childFragmentManager, "agreement")
        agreementDialog?.setOnClickListener {
            // AGREE accepts the agreement; any other value closes the dialog.
            if (it == AgreementDialog.AGREE) {
                lifecycleScope.launch {
                    runCatching {
                        showLoading()
                        // The video opens only when the server confirms acceptance; the dialog
                        // closes either way, including when the call throws.
                        val agreementProtocol =
                            presenter.agreementProtocol(agreementId, projectId, orderId)
                        hideLoading()
                        if (agreementProtocol) {
                            val mIntent = Intent(mActivity, VideoActivity::class.java)
                            mIntent.putExtra("projectId", projectId)
                            mIntent.putExtra("id", mClickCourseBean?.id)
                            mIntent.putExtra("source", "myCourse")
                            mIntent.putExtra("orderId", orderId)
                            mActivity.startActivity(mIntent)
                        }
                        agreementDialog?.dismiss()
                    }.onFailure {
                        hideLoading()
                        LogUtils.e(it.message)
                        agreementDialog?.dismiss()
                    }
                }
            } else {
                agreementDialog?.dismiss()
                agreementDialog = null
            }
        }
    }

    var mClickCourseBean: MyCourseBean? = null

    private fun replaceAgreement(content: String?, contractUserInfoVO: ContractUserInfo?): String {
        // Removes a fixed-width style rule from the markup; null content starts as an empty
        // string.
        var realContent: String = content?.replace("width: 700px;", "") ?: ""
        //先替换商品价格
        if (contractUserInfoVO?.price ?: 0.0 == 0.0) {
            realContent = realContent.replace("price", "/")
        } else {
            realContent = realContent.replace(
                "price", contractUserInfoVO?.price?.div(100)?.toString() ?: "/"
            )
        }
        // Every ContractUserInfo property except price and isRealName is used as a placeholder:
        // each occurrence of its name in the text is replaced by the property's string value. The
        // replacement is a plain substring match, so the name is replaced wherever it occurs in
        // the text.
        ContractUserInfo::class.memberProperties.forEach {
            if (it.name != "price" && it.name != "isRealName") {
                realContent =
                    realContent?.replace(it.name, it.call(contractUserInfoVO).toString()) ?: ""
            }
        }
        return realContent
    }


    override fun onClick(v: View?) {
        // The same button serves the login prompt and the empty-list prompt; login state decides
        // whether it opens the course center or starts login.
        if (v?.id == R.id.tv_go_course) {
            if (UserManager.manager.isLogin()) {
                Utils.intentTo(CourseCenterActivity::class.java)
            } else {
                LoginManager.aliLogin(mActivity)
            }
        }
    }

    override fun getName(): String {
        // Reads the arguments directly because this can be called before initData has stored them.
        mType = arguments?.getInt("type") ?: -1
        mTitle = arguments?.getString("title") ?: ""
        return mTitle
    }

    companion object {
        /**
         * The keys must match the ones read in initData and getName.
         */
        fun newInstance(title: String, type: Int): MyCourseFragment {
            val fragment = MyCourseFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putInt("type", type)
            }
            return fragment
        }
    }

    override fun showCourseResult(data: MyCourseResponse) {
        mBinding.progressCourse.visibility = View.GONE
        finishRefresh()
        finishLoadMore()
        // A missing hasNextPage is treated as the last page.
        mHasNextPage = data.hasNextPage ?: false
        // An empty or null list shows the no-course prompt and hides the list.
        data.list.isNullOrEmpty().let {
            if (it) {
                mBinding.groupMycourseEmpty.visible()
                mBinding.recyclerCourse.gone()
                PagHelper.loadPag(mActivity, mBinding.pagView, "pag_no_course.pag")
                mBinding.tvEmptyCourse.text = "我猜您肯定是忘记选课了，对吗？"
                mBinding.tvGoCourse.text = "立即去选课"
            } else {
                // Page 1 clears the old items before filling; later pages append. Either way the
                // adapter gets the full list.
                if (mCurrentPageIndex == 1) {
                    list?.clear()
                    list.addAll(data.list!!)
                    mAdapter.replaceAll(list)
                } else {
                    list.addAll(data.list!!)
                    mAdapter.replaceAll(list)
                }
                mRefresh?.setEnableLoadMore(false)
                // Load-more ends up enabled only while the server reports another page.
                if (!mHasNextPage) {
                    mRefresh?.setEnableLoadMore(false)
                } else {
                    mRefresh?.setEnableLoadMore(true)
                }
                mBinding.groupMycourseEmpty.gone()
                mBinding.recyclerCourse.visible()
            }
            // Pull-to-refresh stays on only when this response contained courses.
            mRefresh?.setEnableRefresh(!data.list.isNullOrEmpty())
        }
    }

    override fun onClickEvent(event: ClickEvent) {
        when (event.type) {
            ClickEvent.Type.REFRESH_LOGIN_STATUS -> {
                // Requests with the current page index rather than resetting it to 1.
                requestData()
            }

            ClickEvent.Type.REFRESH_MY_COURSE -> {
                requestData()
                mBinding.progressCourse.visibility = View.GONE
            }

            ClickEvent.Type.LOGIN_OUT -> {
                // Switches the screen to the login prompt without clearing the loaded list.
                loadLogin()
            }

            else -> {

            }
        }
    }

    private fun requestData() {
        lifecycleScope.launch {
            runCatching {
                // Type 1 loads only for a VIP. Otherwise the VIP overlay is shown, and tapping it
                // opens WKActivity; no course request is made.
                if (mType == 1) {
                    if (presenter.isWKVip()) {
                        mBinding.noVip.visibility = View.GONE
                        mRefresh?.setEnableRefresh(true)
                        presenter.getStudyCourse(mType, "", mCurrentPageIndex)
                        mBinding.progressCourse.visibility = View.VISIBLE
                    } else {
                        mBinding.noVip.visibility = View.VISIBLE
                        mBinding.noVip.setOnClickListener {
                            Tracker.onClick(it)
                            WKActivity.startActivity(requireContext())
                        }
                    }
                } else {
                    mRefresh?.setEnableRefresh(true)
                    presenter.getStudyCourse(mType, "", mCurrentPageIndex)
                    mBinding.progressCourse.visibility = View.VISIBLE
                }
            }.onFailure {
                // Stops the progress bar and both refresh animations so the layout is not left
                // spinning after a failed call.
                mBinding.progressCourse.visibility = View.GONE
                finishRefresh()
                finishLoadMore()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Pull-to-refresh always goes back to the first page, so showCourseResult replaces the
        // list.
        mCurrentPageIndex = 1
        requestData()
        mBinding.progressCourse.visibility = View.GONE
    }
}
