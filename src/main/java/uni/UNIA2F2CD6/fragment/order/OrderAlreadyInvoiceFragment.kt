/*
 * Shows a paged list of issued invoices, where each row holds a nested list of the orders that
 * invoice covers. requestData fetches one page from InvoiceViewModel on the IO dispatcher. Back on
 * the main thread, it either replaces the adapter's list (page 1) or appends to it, then closes
 * the refresh and load-more indicators. pageNum is the shared cursor: onResume and pull-to-refresh
 * reset it to 1, load-more advances it, and a failed request steps it back. Tapping an invoice row
 * or any of its nested order rows opens that invoice's detail screen.
 */
package uni.UNIA2F2CD6.fragment.order

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentInvoiceBinding
import uni.UNIA2F2CD6.fragment.order.domain.AlreadyInvoiceItem
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceConstants
import uni.UNIA2F2CD6.fragment.order.domain.PendingInvoiceItem
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.viewModel.InvoiceViewModel

/**
 * 我的发票 - 已开票
 */
class OrderAlreadyInvoiceFragment: BaseFragment<BasePresenter<BaseView>, FragmentInvoiceBinding>(),
    BaseView, IFragmentName {
    // Kept in the arguments, so the system can rebuild the fragment after process recreation.
    private val fragmentName: String get() = arguments?.getString("fragmentName") ?: ""

    private var mViewModel: InvoiceViewModel? = null
    private val mOrderList: MutableList<ItemModel> = mutableListOf()
    /**
     * 1-based page that requestData asks for next; any value above 1 makes the result append to
     * the list instead of replacing it.
     */
    private var pageNum = 1

    companion object {
        fun newInstance(fragmentName: String): OrderAlreadyInvoiceFragment {
            // The name is stored in the arguments bundle and read back through fragmentName, which
            // getName returns.
            return OrderAlreadyInvoiceFragment().apply { arguments = Bundle().apply { putString("fragmentName", fragmentName) } }
        }
    }
    /**
     * Each time the fragment resumes, the list is reloaded from page 1, and the adapter's contents
     * are replaced by that first page.
     */
    override fun onResume() {
        super.onResume()
        mOrderList.clear()
        pageNum = 1
        requestData()
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentInvoiceBinding {
        return FragmentInvoiceBinding.inflate(inflater)
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        mRefresh = mBinding.refresh
        // Load-more starts enabled; each finished requestData then switches it on or off from
        // hasNextPage.
        mRefresh?.setEnableLoadMore(true)
    }

    override fun initData() {
        super.initData()
        // The ViewModel is scoped to this fragment, so it is shared across requests for the
        // fragment's lifetime.
        mViewModel = ViewModelProvider(this).get(InvoiceViewModel::class.java)
        mBinding.bottomContainer.visibility = View.GONE
    }

    fun requestData() {
        lifecycleScope.launch {
            try {
                // If mViewModel is still null, ret is null, and on page 1 that shows the empty
                // state with an empty list.
                val ret = withContext(Dispatchers.IO) {
                    mViewModel?.getOrderInvoiceHistory(pageNum)
                }
                // Both indicators are finished whichever gesture started the request, since the
                // request does not record which one did.
                mRefresh?.finishRefresh()
                mRefresh?.finishLoadMore()

                if (pageNum == 1) {
                    if (ret?.list.isNullOrEmpty()) {
                        mBinding.groupEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.groupEmpty.visibility = View.GONE
                    }
                    // submitList replaces the whole list, so a refresh drops every page loaded
                    // before.
                    mAlreadyAdapter.submitList(ret?.list)
                } else {
                    mAlreadyAdapter.addAll(ret?.list ?: emptyList())
                }

                // A null ret or a hasNextPage that is not true disables load-more, ending paging
                // until the next refresh or resume.
                if (ret?.hasNextPage == true) {
                    mRefresh?.setEnableLoadMore(true)
                } else {
                    mRefresh?.setEnableLoadMore(false)
                }
            } catch (e: Throwable) {
                // A failed later page steps pageNum back, so the next load-more asks for it again.
                if (pageNum > 1) pageNum--
                mRefresh?.finishRefresh()
                mRefresh?.finishLoadMore()
                // The error message is shown to the user, and the list keeps whatever it showed
                // before.
                ToastUtil.showToast(e.message)
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun getPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getName(): String {
        return fragmentName
    }

    override fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerOrder.layoutManager = layoutManager
        mBinding.recyclerOrder.adapter = mAlreadyAdapter
        mRefresh?.setOnLoadMoreListener {
            // The page is advanced before the request; requestData steps it back if the request
            // fails.
            pageNum++
            requestData()
        }
    }

    //适配已开票的数据项
    private val mAlreadyAdapter =
        object : BaseQuickAdapter<AlreadyInvoiceItem, QuickViewHolder>(emptyList()) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_already_invoice, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                invoiceItem: AlreadyInvoiceItem?
            ) {
                // A null status falls back to 0 and a null amount to 0L before formatting.
                holder.setText(R.id.text_create_time, InvoiceConstants.statusText(invoiceItem?.invoiceStatus?:0))
                    .setText(R.id.text_amount, formatMoney(invoiceItem?.invoiceMoney?:0L))
                holder.itemView.setOnClickListener {
                    Tracker.onClick(it)
                    openInvoiceDetail(invoiceItem)
                }

                // Each bind gives the nested list a fresh adapter over this invoice's orderList,
                // so a recycled row does not keep another invoice's orders. Nested scrolling is
                // off so that only the outer list scrolls.
                val rv = holder.getView<RecyclerView>(R.id.already_list)
                rv.isNestedScrollingEnabled = false
                rv.isFocusable = false
                rv.adapter = object :
                        BaseQuickAdapter<PendingInvoiceItem, QuickViewHolder>(invoiceItem?.orderList ?: emptyList()) {
                        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                            return QuickViewHolder(R.layout.item_invoice_project, parent)
                        }

                        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PendingInvoiceItem?) {
                            // refundType 1, 2 and 3 each pick a refund tag icon; any other value,
                            // null included, passes resource 0.
                            holder.setText(R.id.text_title, item?.name)
                                .setImageResource(
                                    R.id.img_refund_tag,
                                    when (item?.refundType) {
                                        1 -> R.drawable.icon_half
                                        2 -> R.mipmap.icon_all
                                        3 -> R.mipmap.icon_m
                                        else -> 0
                                    }
                                )
                                .setText(R.id.real_pay, formatMoney(item?.payAmount ?: 0L))
                            // Tapping a nested order row opens the parent invoice's detail, not a
                            // detail for that order.
                            holder.itemView.setOnClickListener {
                                Tracker.onClick(it)
                                openInvoiceDetail(invoiceItem)
                            }
                            // Loads the order's images into the cover, with the default square
                            // icon as placeholder.
                            GlideUtils.loadImage(
                                context,
                                item?.images,
                                R.drawable.icon_course_default_square,
                                holder.getView<ImageView>(R.id.image_cover)
                            )
                        }

                    }
            }
        }

    /**
     * Treats the amount as hundredths and prints up to two decimals, e.g. 12345 becomes "¥123.45"
     * and 1000 becomes "¥10". The span enlarges everything after the ¥ at index 0 to 16dp, while
     * the sign keeps the view's own size.
     */
    private fun formatMoney(amount: Long): SpannableStringBuilder {
        val price = "¥${DecimalFormat("0.##").format(amount / 100.0)}"
        return SpannableStringBuilder(price).apply {
            setSpan(
                AbsoluteSizeSpan(16, true),
                1,
                price.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Pull-to-refresh restarts from page 1, so the response replaces the list rather than
        // appending.
        pageNum = 1
        requestData()
    }

    private fun openInvoiceDetail(item: AlreadyInvoiceItem?) {
        // With a null item or a null id, the method returns without navigating.
        val id = item?.id ?: return
        startActivity(InvoiceDetailActivity.intent(requireContext(), id))
    }

}
