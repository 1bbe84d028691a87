/*
 * Shows a paged list of evaluations for one project and, for logged-in buyers, an input area that
 * leads to an evaluation dialog. setData stores the project id and course detail; once the view
 * exists it requests the current page and shows or hides the input group, otherwise initData sets
 * the group and onResume loads page 1. Presenter callbacks drive the rest: showEvaluateDataList
 * rebuilds mEvaluateList from pageNum and lastPage and hands it whole to the adapter, scrolling
 * near the end requests the next page, and tapping the input checks login, then eligibility,
 * before the dialog opens.
 */
package uni.UNIA2F2CD6.fragment.evaluate

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.EvaluateAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentEvaluateBinding
import uni.UNIA2F2CD6.dialog.EvaluateDialog
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.listener.RecycleOnScrollListener
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.EvaluateBean
import uni.UNIA2F2CD6.model.EvaluateTagBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.EvaluateContractView
import uni.UNIA2F2CD6.mvp.presenter.EvaluatePresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.visible

class EvaluateFragment : BaseFragment<EvaluatePresenter, FragmentEvaluateBinding>(),
    EvaluateContractView, IFragmentName {

    companion object {
        fun newInstance(): EvaluateFragment {
            return EvaluateFragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentEvaluateBinding {
        return FragmentEvaluateBinding.inflate(inflater)
    }

    private var mEvaluateAdapter: EvaluateAdapter? = null
    private var mEvaluateDialog: EvaluateDialog? = null
    private var projectId: String? = null
    private var mCourseDetailBean: CourseDetailBean? = null
    /**
     * Single backing list for the adapter; every update passes the whole list through replaceAll,
     * so the order here is the display order.
     */
    private val mEvaluateList = ArrayList<ItemModel>()
    /**
     * Last page reported by the latest response, defaulting to 1; load-more stops once pageNum
     * reaches it.
     */
    private var lastPage = 1
    /**
     * Page most recently requested; showEvaluateDataList reads it to choose between clearing and
     * appending, so it is set before each request.
     */
    private var pageNum: Int = 1
    private val mEvaluateTagList = ArrayList<EvaluateTagBean>()

    override fun initData() {
        super.initData()
        mEvaluateDialog = EvaluateDialog.newInstance()
        initViewClick(mBinding.etEvaluate, mBinding.tvEvaluate)
        initRecyclerView()
        // Takes effect only if setData ran before the view existed; with no course detail the
        // group keeps its layout visibility.
        mCourseDetailBean?.let { if (!it.bought || !isLogin()) mBinding.groupEvaluate.gone() }
        // Submits the text plus only the ids of the chosen tags, with empty strings where the
        // project id or course name is missing.
        mEvaluateDialog?.setOnSubmitEvaluateListener { content, evaluates ->
            presenter.postEvaluate(projectId ?: "", mCourseDetailBean?.name ?: "",
                content, evaluates.map { it.id })
        }
    }

    fun setData(projectId: String, mCourseDetailBean: CourseDetailBean) {
        this.projectId = projectId
        this.mCourseDetailBean = mCourseDetailBean
        // Before the view exists, initData sets the input group and onResume loads the list.
        if (view == null) return
        requestData(projectId)
        if (mCourseDetailBean.bought && isLogin()) {
            mBinding.groupEvaluate.visible()
        } else {
            mBinding.groupEvaluate.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tags are requested only while none are cached, so a non-empty tag list is fetched once
        // per fragment instance.
        if (mEvaluateTagList.isEmpty() && isLogin()) {
            presenter.getEvaluateTagList()
        }
        // Without a project id nothing loads here; setData triggers the load later.
        projectId?.let {
            pageNum = 1
            requestData(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_evaluate, R.id.et_evaluate -> {
                if (!isLogin()) {
                    LoginManager.aliLogin(mActivity)
                    return
                }
                // The eligibility answer comes back through checkEvaluateResult, which opens the
                // dialog.
                presenter.checkEvaluate(projectId ?: "")
            }
        }
    }

    override fun getPresenter(): EvaluatePresenter = EvaluatePresenter(this)


    override fun getName() = "评价"

    override fun initRecyclerView() {
        super.initRecyclerView()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerEvaluate.layoutManager = linearLayoutManager
        mEvaluateAdapter = EvaluateAdapter(mActivity)
        mBinding.recyclerEvaluate.adapter = mEvaluateAdapter
        // 998: empty-state item
        mEvaluateList.add(ItemModel(998, null))
        mEvaluateAdapter?.replaceAll(mEvaluateList)
        mBinding.recyclerEvaluate.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                // For example with lastPage 3, reaching the end requests page 2, then page 3, then
                // nothing more.
                if (pageNum < lastPage) {
                    pageNum++
                    requestData(projectId ?: "")
                }
            }
        })
    }

    /**
     * The first page replaces the whole list, and each later page is appended to the pages
     * already on screen.
     */
    override fun showEvaluateDataList(data: EvaluateBean?) {
        // Clearing also removes the placeholder item added in initRecyclerView.
        if (pageNum == 1) mEvaluateList.clear()
        this.lastPage = data?.lastPage ?: 1
        if (data?.list?.isNotEmpty() == true) {
            data.list.forEach {
                // 224: comment item
                mEvaluateList.add(ItemModel(224, it))
            }
            // With lastPage 2, the items of page 2 are followed by the no-more-data footer.
            if (pageNum == lastPage) {
                // 900: bottom (no more data) item
                mEvaluateList.add(ItemModel(900, null))
            }
        } else {
            // An empty first page shows the empty state; an empty later page only adds the footer.
            if (pageNum == 1) {
                mEvaluateList.add(
                    ItemModel(
                        998,
                        EmptyStatusBean(
                            imageRes = R.drawable.icon_empty_comment,
                            text = "暂无评论"
                        )
                    )
                )
            } else {
                mEvaluateList.add(ItemModel(900, null))
            }
        }
        mEvaluateAdapter?.replaceAll(mEvaluateList)
    }

    override fun showEvaluateDataList(data: List<EvaluateTagBean>) {
        mEvaluateTagList.clear()
        mEvaluateTagList.addAll(data)
    }

    override fun showEvaluateResult(data: Boolean) {
        if (data) {
            ToastUtil.showToast("评价成功")
            // Reloading from page 1 clears the list so the new evaluation appears with the rest.
            pageNum = 1
            requestData(projectId ?: "")
        } else {
            ToastUtil.showToast("评价失败")
        }
    }

    private fun requestData(projectId: String) {
        presenter.getEvaluateDataList(projectId, pageNum)
    }

    override fun checkEvaluateResult(data: Boolean) {
        // When not eligible, only a message is shown and the dialog stays closed.
        if (!data) {
            ToastUtil.showToast("观看1个课次后才可进行评价哦")
            return
        }
        // Passes the cached tags, which may be empty if the tag request has not returned yet.
        mEvaluateDialog?.setEvaluateList(mEvaluateTagList)
        mEvaluateDialog?.show(childFragmentManager, "evaluate")
    }
}
