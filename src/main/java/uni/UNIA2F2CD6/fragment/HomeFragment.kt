/*
 * Builds the home screen feed. requestData fires eight independent presenter requests. Each result
 * callback stores its data in the shared HomeModel and then rebuilds the whole item list from
 * scratch, so the sections keep a fixed order however the responses arrive. The rebuilt list of
 * ItemModel view-type and payload pairs goes to HomeAdapter through replaceAll. A 10-span grid
 * places view type 11 five per row and type 18 two per row, with extra margins around type 18
 * cells. onResume asks for the unread message count when the user is logged in, and handleReadAll
 * swaps the message icon to match.
 */
package uni.UNIA2F2CD6.fragment

import android.Manifest
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.SearchActivity
import uni.UNIA2F2CD6.activity.SystemMessageActivity
import uni.UNIA2F2CD6.adapter.HomeAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.databinding.FragmentHomeBinding
import uni.UNIA2F2CD6.enum_.BannerType
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.BannerBean
import uni.UNIA2F2CD6.model.BecomeConsultantBean
import uni.UNIA2F2CD6.model.CourseSortBean
import uni.UNIA2F2CD6.model.FreeCourseBean
import uni.UNIA2F2CD6.model.HomeInformationBean
import uni.UNIA2F2CD6.model.HomeModel
import uni.UNIA2F2CD6.model.InformationThematicBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.ThematicBean
import uni.UNIA2F2CD6.mvp.contract.HomeContractView
import uni.UNIA2F2CD6.mvp.presenter.HomePresenter
import uni.UNIA2F2CD6.utils.Utils

class HomeFragment : BaseFragment<HomePresenter, FragmentHomeBinding>(), HomeContractView {
    /**
     * Holds the latest result of each request; a field stays null until its response arrives, and
     * buildData reads all of them.
     */
    private var mHomeModel = HomeModel() //首页聚合bean
    private lateinit var mHomeAdapter: HomeAdapter
    /**
     * Reused buffer, cleared and refilled on every buildData call.
     */
    private val mHomeList: MutableList<ItemModel> = mutableListOf()

    private val presenter: HomePresenter = HomePresenter(this)
    override fun getPresenter(): HomePresenter = presenter

    override fun getViewBinding(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun initView() {
        super.initView()
        // The adapter is lateinit and is read by buildData and by the span lookup, so initView
        // must run before either of them.
        mHomeAdapter = HomeAdapter(mActivity)
        mBinding.recyclerHome.adapter = mHomeAdapter
    }

    override fun initData() {
        super.initData()
        initViewClick(mBinding.tvHomeSearch, mBinding.ivMessage)
        requestData()
    }

    override fun onResume() {
        super.onResume()
        if (isLogin()) {
            presenter.getAllLookMessage()
        }
    }

    /**
     * Responses may come back in any order, which is why each callback rebuilds the full list
     * instead of appending to it.
     */
    private fun requestData() {
        presenter.getBanner()
        presenter.getCourseSorts()
        presenter.getAdvertisingBanner()
        presenter.getFreeCourses()
        presenter.getHelpGrowth()
        presenter.requireCertificate()
        presenter.getInformationInfo()
        presenter.getThematicReading()
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        mRefresh = mBinding.refresh
        // Only pull-to-refresh is enabled; the home feed is not paged.
        mRefresh?.setEnableLoadMore(false)
    }

    override fun initRecyclerView() {
        // With 10 spans, type 11 takes 2 spans (five per row), type 18 takes 5 spans (two per
        // row), and every other type takes the full width.
        val layoutManager = GridLayoutManager(mActivity, 10)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mHomeAdapter.getItemViewType(position)) {
                    11 -> 2 // course sort
                    18 -> 5 // help growth
                    else -> 10
                }
            }
        }
        mBinding.recyclerHome.layoutManager = layoutManager
        mBinding.recyclerHome.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val p4 = resources.getDimension(R.dimen.dime_4dp)
                val p25 = resources.getDimension(R.dimen.dime_25dp)
                val p10 = resources.getDimension(R.dimen.dime_10dp)
                val p14 = resources.getDimension(R.dimen.dime_14dp)

                val manager = parent.layoutManager
                if (manager is GridLayoutManager) {
                    val spanCount = manager.spanCount
                    // For a type 18 cell of size 5, the span index is 0 in the left column and 5
                    // in the right column, so each outer edge gets 14dp and the gap between the
                    // two cells gets 4dp from each side.
                    val spanIndex = manager.spanSizeLookup.getSpanIndex(position, spanCount)
                    val type = parent.adapter?.getItemViewType(position)
                    if (type == 18) {
                        when (spanIndex) {
                            0 -> {
                                outRect.left = p14.toInt()
                                outRect.right = p4.toInt()
                            }

                            5 -> {
                                outRect.left = p4.toInt()
                                outRect.right = p14.toInt()
                            }
                        }
                        // Applies to both columns: 10dp above and 25dp below every type 18 cell.
                        when (type) {
                            18 -> {
                                outRect.top = p10.toInt()
                                outRect.bottom = p25.toInt()
                            }
                        }
                    }

                }
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_home_search -> Utils.intentTo(SearchActivity::class.java)
            R.id.iv_message -> {
                // goLogin starts the login flow and returns true for a logged-out user, so the
                // message screen opens only after login.
                if (goLogin()) return
                Utils.intentTo(SystemMessageActivity::class.java)
            }
        }
    }

    /**
     * Returns true when it had to start login; callers stop on true.
     */
    private fun goLogin(): Boolean {
        if (!UserManager.getManager().isLogin()) {
            LoginManager.aliLogin(mActivity)
            return true
        }
        return false
    }


    /**
     * 展示banner
     */
    override fun showBannerResult(data: List<BannerBean>) {
        // Any single response ends the refresh spinner, so the spinner stops when the first reply
        // arrives rather than the last.
        finishRefresh()
        mHomeModel.banner = data
        buildData()
    }

    /**
     *展示广告banner
     */
    override fun showAdvertisingBannerResult(data: List<BannerBean>) {
        finishRefresh()
        mHomeModel.advertisingBanner = data
        buildData()
    }

    /**
     * 构建数据集合
     */
    private fun buildData() {
        // Section order: banner (10), course sorts (11 each), ad banner (24), free-course header
        // (13) plus items (14), certificate (20), consultant header (16) plus items (15), growth
        // header (16) plus items (18), information (19). Null or empty lists are skipped.
        mHomeList.clear()
        mHomeModel.banner?.run {
            if (isNotEmpty()) {
                // The whole banner list becomes one item, so the banner view receives every entry.
                mHomeList.add(ItemModel(10, this))
            }
        }

        // No emptiness check is needed here, because an empty list adds nothing; each sort becomes
        // its own grid cell.
        mHomeModel.courseSorts?.forEach {
            mHomeList.add(ItemModel(11, it))
        }
        mHomeModel.advertisingBanner?.run {
            if (isNotEmpty()) {
                mHomeList.add(ItemModel(24, this))
            }
        }

        mHomeModel.freeCourse?.run {
            if (isNotEmpty()) {
                // A header row with no payload comes before the course items.
                mHomeList.add(ItemModel(13, null))
                forEach {
                    mHomeList.add(ItemModel(14, it))
                }
            }
        }

        mHomeModel.requireCertificateList?.run {
            if (isNotEmpty()) {
                mHomeList.add(ItemModel(20, this))
            }
        }

        mHomeModel.becomeConsultant?.run {
            if (isNotEmpty()) {
                // Type 16 is a section title whose payload is the heading text; it is used twice
                // with different titles.
                mHomeList.add(ItemModel(16, "跟随大师成为咨询师"))
                forEach {
                    mHomeList.add(ItemModel(15, it))
                }
            }
        }

        mHomeModel.helpGrowth?.run {
            if (isNotEmpty()) {
                mHomeList.add(ItemModel(16, "心理课助力成长"))
                forEach {
                    mHomeList.add(ItemModel(18, it))
                }
            }
        }

        // The information block is added as soon as consultList is set, even while thematicList is
        // still null; the thematic list travels inside the same item.
        mHomeModel.consultList?.let {
            val bean = InformationThematicBean(it, mHomeModel.thematicList)
            mHomeList.add(ItemModel(19, bean))
        }

        mHomeAdapter.replaceAll(mHomeList)
    }

    /**
     * 展示类型 不同对应不同栏位
     */
    override fun showCourseSortsResult(data: List<CourseSortBean>) {
        finishRefresh()
        mHomeModel.courseSorts = data
        buildData()
    }

    /**
     * 展示免费课
     */
    override fun showFreeCourseResult(data: List<FreeCourseBean>) {
        finishRefresh()
        mHomeModel.freeCourse = data
        buildData()
    }

    /**
     * 展示 成为咨询师
     */
    override fun showConsultantResult(type: Int, data: List<BecomeConsultantBean>) {
        finishRefresh()
        // A type code other than TEACHER or AGENT stores nothing but still triggers a rebuild.
        when (type) {
            BannerType.BANNER_TEACHER -> mHomeModel.becomeConsultant = data
            BannerType.BANNER_AGENT -> mHomeModel.helpGrowth = data
        }
        buildData()
    }

    override fun showRequireCertificateResult(
        type: Int,
        data: List<BecomeConsultantBean>
    ) {
        // Unlike the other callbacks, this one does not end the refresh and ignores type.
        mHomeModel.requireCertificateList = data
        buildData()
    }

    override fun showInformationList(data: List<HomeInformationBean>?) {
        finishRefresh()
        // A null or empty result leaves the previous consultList in place and skips the rebuild,
        // so a refresh that returns nothing keeps showing the old entries.
        data?.run {
            if (isNotEmpty()) {
                mHomeModel.consultList = this
                buildData()
            }
        }
    }

    override fun showThematicList(data: List<ThematicBean>?) {
        finishRefresh()
        data?.run {
            if (isNotEmpty()) {
                mHomeModel.thematicList = this
                buildData()
            }
        }
    }


    private fun requestPermission() {
        RxPermissions(mActivity)
            .requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            ).subscribe({ permission ->
            }, {
            })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // HomeModel is not reset, so old sections stay visible until each new response overwrites
        // them.
        requestData()
    }

    override fun handleReadAll(data: Int?) {
        // A null or zero count shows the plain icon; any positive count shows the unread icon.
        if (data != null && data > 0) {
            mBinding.ivMessage.setImageResource(R.drawable.icon_unread)
        } else {
            mBinding.ivMessage.setImageResource(R.drawable.icon_my_message)
        }
    }
}
