/*
 * Shows a paged, checkable list of orders awaiting an invoice, with a footer giving the selected
 * count and total, and a confirm button that opens InvoiceFormActivity with the chosen ids and
 * summed amount. Resume, pull-to-refresh and load-more set pageNum and call requestData, which
 * fetches a page through InvoiceViewModel off the main thread and either replaces or extends the
 * adapter's items. The isChecked flag on each adapter item is the only record of selection: item
 * clicks and select-all change it, then checkSelectAll and calculatePrice derive the footer from
 * it. initData must create mViewModel before a request, or each request gets a null result.
 */
package uni.UNIA2F2CD6.fragment.order

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.math.BigDecimal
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
import uni.UNIA2F2CD6.fragment.order.domain.PendingInvoiceItem
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.viewModel.InvoiceViewModel

class OrderPendingInvoiceFragment :
    BaseFragment<BasePresenter<BaseView>, FragmentInvoiceBinding>(), BaseView, IFragmentName {
    // Kept in the arguments, so the system can rebuild the fragment after process recreation.
    private val fragmentName: String get() = arguments?.getString("fragmentName") ?: ""

    companion object {
        /**
         * The name goes into the arguments bundle, which the fragmentName getter reads back for
         * getName.
         */
        fun newInstance(fragmentName: String): OrderPendingInvoiceFragment {
            return OrderPendingInvoiceFragment().apply { arguments = Bundle().apply { putString("fragmentName", fragmentName) } }
        }
    }

    var mViewModel: InvoiceViewModel? = null

    private val mOrderList: MutableList<ItemModel> = mutableListOf()

    /**
     * The 1-based page that requestData asks for; the refresh and load-more listeners change it
     * before each call.
     */
    var pageNum = 1

    private val mPendingAdapter = object :
        BaseQuickAdapter<PendingInvoiceItem, QuickViewHolder>(emptyList()) {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_pending_invoice, parent)
        }

        // Amounts are shown divided by 100, and the refund tag is visible only when refundType is
        // 1.
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: PendingInvoiceItem?
        ) {
            holder.run {
                setText(R.id.text_create_time, item?.createTime)
                    .setText(R.id.text_title, item?.name)
                    // 格式化金额
                    .setText(R.id.text_amount, formatMoney(item?.invoiceAmount ?: 0))
                    .setVisible(R.id.text_refund_tag, item?.refundType == 1)

                getView<ImageView>(R.id.checkbox).apply {
                    setImageResource(
                        if (item?.isChecked == true) R.drawable.icon_checked
                        else R.drawable.icon_uncheck
                    )
                }

                GlideUtils.loadImage(
                    context,
                    item?.images,
                    R.drawable.icon_course_default_square,
                    getView(R.id.image_cover)
                )
            }
        }
    }

    init {
        // Registered once when the fragment is built; each tap flips that item's flag and redraws
        // only its row, then checkSelectAll updates the select-all icon and the footer total.
        mPendingAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.items[position]
            item.isChecked = !item.isChecked
            adapter.notifyItemChanged(position)
            checkSelectAll()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentInvoiceBinding {
        return FragmentInvoiceBinding.inflate(inflater)
    }

    override fun getRefreshLayout() {
        super.getRefreshLayout()
        // initRecyclerView adds its load-more listener through mRefresh, so that listener has no
        // effect while mRefresh is still null.
        mRefresh = mBinding.refresh
        mRefresh?.setEnableLoadMore(true)
    }

    override fun initData() {
        super.initData()

        mViewModel = ViewModelProvider(this)[InvoiceViewModel::class.java]

        mBinding.checkIcon.isSelected = false

        mBinding.confirm.setOnClickListener {
            Tracker.onClick(it)
            val checkedList = mPendingAdapter.items.filter { it.isChecked }
            // The total is summed as a Long of raw amounts, e.g. 1250 and 300 give 1550, and is
            // passed undivided to the form screen.
            val allAmount = checkedList.fold(0L) { acc, it -> acc + (it.invoiceAmount ?: 0) }
            startActivity(
                InvoiceFormActivity.intent(requireContext(),
                    checkedList.map { it.id },
                    allAmount
                )
            )
        }
    }

    fun requestData() {
        lifecycleScope.launch {
            runCatching {
                // The view model call runs on the IO dispatcher; the code after it resumes on the
                // lifecycle scope's main thread, where it touches views.
                val ret = withContext(Dispatchers.IO) {
                    mViewModel?.getOrderInvoice(pageNum)
                }
                mRefresh?.finishRefresh()
                mRefresh?.finishLoadMore()
                // The first page replaces the list and sets the empty view, and the footer is
                // recomputed because the previous selection is gone; later pages are only
                // appended.
                if (pageNum == 1) {
                    if (ret?.list.isNullOrEmpty()) {
                        mBinding.groupEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.groupEmpty.visibility = View.GONE
                    }
                    mPendingAdapter.submitList(ret?.list)

                    calculatePrice()
                } else {
                    mPendingAdapter.addAll(ret?.list ?: emptyList())
                }

                // Load-more stays enabled only when the response explicitly reports another page;
                // a null result turns it off.
                mRefresh?.setEnableLoadMore(ret?.hasNextPage == true)

            }.onFailure {
                // A failure finishes the refresh indicators and steps a later page back, so the
                // next load-more asks for it again.
                if (pageNum > 1) pageNum--
                mRefresh?.finishRefresh()
                mRefresh?.finishLoadMore()
                ToastUtil.showToast(it.message)
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun getPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getName(): String = fragmentName

    private fun selectAll() {
        // Does nothing on an empty list. Otherwise the icon's selected state is flipped and copied
        // to every item, so a partial selection first becomes all selected.
        if (mPendingAdapter.items.isNotEmpty()) {
            mBinding.checkIcon.isSelected = !mBinding.checkIcon.isSelected
            mPendingAdapter.items.forEach {
                it.isChecked = mBinding.checkIcon.isSelected
            }
            mPendingAdapter.notifyItemRangeChanged(0, mPendingAdapter.items.size)

            checkSelectAll()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the return from the invoice form, starts again from page 1 and
        // replaces the list.
        mOrderList.clear()
        pageNum = 1
        requestData()
    }

    private fun checkSelectAll() {
        // Compares every item's flag; an empty list also counts as all selected and shows the
        // checked icon.
        if (mPendingAdapter.items.none { !it.isChecked }) {
            mBinding.checkIcon.setImageResource(R.drawable.icon_checked)
            mBinding.checkIcon.isSelected = true
        } else {
            mBinding.checkIcon.setImageResource(R.drawable.icon_uncheck)
            mBinding.checkIcon.isSelected = false
        }
        calculatePrice()
    }

    private fun calculatePrice() {
        val checkedList = mPendingAdapter.items.filter { it.isChecked }

        mBinding.confirm.isEnabled = checkedList.isNotEmpty()

        // The sum is a Double here, so dividing by 100 keeps the fraction; e.g. 1250 gives 12.5,
        // which setScale(2) turns into "12.50".
        val allAmount = checkedList.fold(0.0) { acc, it -> acc + (it.invoiceAmount ?: 0) }
        mBinding.selectPlus.text = "已选" + checkedList.size + ",合计:"

        val cost = BigDecimal((allAmount / 100).toString())
            .setScale(2)
            .toPlainString()

        val builder = SpannableStringBuilder("¥$cost")
        // The builder is "¥" plus cost, so index cost.length - 2 is the decimal point; for
        // "¥12.50" the span covers "12", enlarging only the whole-number digits.
        builder.setSpan(
            AbsoluteSizeSpan(18, true),
            1,
            cost.length - 2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.price.text = builder
    }

    override fun initRecyclerView() {
        mBinding.all.setOnClickListener {
            Tracker.onClick(it)
            selectAll()
        }
        mBinding.checkIcon.setOnClickListener {
            Tracker.onClick(it)
            selectAll()
        }

        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerOrder.run {
            layoutManager = mLayoutManager
            adapter = mPendingAdapter
        }

        // This is the only place pageNum moves forward.
        mRefresh?.setOnLoadMoreListener {
            // pageNum is incremented before the request; requestData steps it back if the
            // request fails.
            pageNum++
            requestData()
        }
    }

    private fun formatMoney(amount: Long): SpannableStringBuilder {
        // The "0.##" pattern drops trailing zeros, so 1250 shows as "¥12.5" and 1200 as "¥12"; the
        // span enlarges everything after the currency sign.
        val price = "¥${DecimalFormat("0.##").format(amount / 100.0)}"
        val builder = SpannableStringBuilder(price)
        builder.setSpan(AbsoluteSizeSpan(16, true),
            1,
            price.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * Pull-to-refresh resets to page 1, so requestData takes its replace branch and clears any
     * selection.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        pageNum = 1
        requestData()
    }


}
