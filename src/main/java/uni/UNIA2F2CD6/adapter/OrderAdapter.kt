/*
 * Binds order rows for a RecyclerView whose items are ItemModel, picking one of three holders by
 * view type and filling the order holder from an OrderBean.OrderInfo. Each bind first hides the
 * info, time and status views, then shows them again from orderStatus, orderMethod, payType and
 * isPayAll, so a row's look depends only on the order it is given. Rows that qualify for a
 * countdown start an OrderTimerUtils on the time view, and the holder is marked non-recyclable so
 * that view stays with its order. Taps open the order detail or the pay screen with the order's
 * mainId.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.text.DecimalFormat

import com.bytedance.applog.tracker.Tracker

import org.jetbrains.anko.startActivity

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.activity.OrderDetailActivity
import uni.UNIA2F2CD6.activity.PayActivity
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.databinding.ItemOrderBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.OrderBean
import uni.UNIA2F2CD6.utils.DateUtil
import uni.UNIA2F2CD6.utils.OrderTimerUtils
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/**
 * 我的订单
 */
class OrderAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {


    /**
     * View type 190 inflates the order row and 900 the no-more footer; every other type falls back
     * to the empty-state holder.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            190 -> {
                OrderHolder(
                    ItemOrderBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            900 -> {
                NoMoreViewHolder(ItemNoMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
            else -> {
                EmptyViewHolder(ItemEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            }
        }

    inner class OrderHolder(val mBinding: ItemOrderBinding) : BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Kept out of the recycle pool because the countdown started below keeps writing into
            // this holder's tvOrderInfoTime, so that view must not be rebound to another order.
            setIsRecyclable(false)
            val orderInfo = data as OrderBean.OrderInfo
            // Hidden first so that only the branches below decide which of these three views
            // appear.
            mBinding.tvOrderInfo.gone()
            mBinding.tvOrderInfoTime.gone()
            mBinding.tvOrderStatus.gone()
            when {
                // The textbook-shipping badge shows only for sendStatus 0 or 1; null or any other
                // value hides it.
                orderInfo.sendStatus == null -> {
                    mBinding.tvOrderMask.gone()
                }
                orderInfo.sendStatus?.toInt() == 0 -> {
                    mBinding.tvOrderMask.visible()
                    mBinding.tvOrderMask.text = "教材未寄出"
                }
                orderInfo.sendStatus?.toInt() == 1 -> {
                    mBinding.tvOrderMask.visible()
                    mBinding.tvOrderMask.text = "教材已寄出"
                }
                else -> {
                    mBinding.tvOrderMask.gone()
                }
            }
            // The amount in fen is shown in yuan with its fraction: 12345 fen shows as "¥ 123.45". Orders with status
            // 2 show the amount still due from sumAmount (null counts as 0); every other status
            // shows payAmount.
            val str =
                if (orderInfo.orderStatus == 2) {
                    "¥ ${DecimalFormat("0.##").format((orderInfo.sumAmount ?: 0) / 100.0)}"
                } else {
                    "¥ ${DecimalFormat("0.##").format(orderInfo.payAmount / 100.0)}"
                }
            val realAmount =
                SpannableString(str)

            // Index 2 skips the "¥ " prefix, so only the number is drawn at 16dp (true selects dip
            // units); str is at least "¥ 0", so the range is never empty.
            realAmount.setSpan(
                AbsoluteSizeSpan(
                    16,
                    true
                ), 2, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvRealAmount.text = realAmount
            mBinding.tvAmountTip.text = if (orderInfo.orderStatus == 2) "应付金额" else "实付金额"
            // The pay group shows only for payType 1 with requiredOnPaymentWaiting true and status
            // 2 or 4; a null requiredOnPaymentWaiting counts as false.
            if (orderInfo.payType == 1 && orderInfo.requiredOnPaymentWaiting == true && (orderInfo.orderStatus == 2
                        || orderInfo.orderStatus == 4)
            ) {
                mBinding.groupPay.visible()
            } else {
                mBinding.groupPay.gone()
            }
            // && binds tighter than ||, so the countdown runs for status 2 when orderMethod is not
            // 2, or when orderMethod is 2 with isPayAll 1 and payType 1; for example, orderMethod
            // 2 with isPayAll 0 gets no timer.
            if (orderInfo.orderMethod == 2 && orderInfo.orderStatus == 2 && orderInfo.isPayAll == 1 && orderInfo.payType == 1
                || orderInfo.orderStatus == 2 && orderInfo.orderMethod != 2
            ) {
                mBinding.tvOrderInfo.visible()
                mBinding.tvOrderInfoTime.visible()
                mBinding.tvOrderStatus.visible()
                mBinding.tvOrderInfo.setTextColor(UIUtils.getColor(R.color.main_theme))
                // Counts down from the span DateUtil derives from createTime and payDuration,
                // ticking every 1000 ms; the block passed in relabels the row "已完成" with payTime
                // and clears the time text. Each bind of a qualifying row creates a new timer.
                OrderTimerUtils(
                    mBinding.tvOrderInfoTime, DateUtil.getTimeDistanceMillion(
                        orderInfo.createTime, orderInfo.payDuration
                    ), 1000
                ) {
                    mBinding.tvOrderInfo.visible()
                    mBinding.tvOrderStatus.text = "已完成"
                    mBinding.tvOrderInfo.text = orderInfo.payTime
                    mBinding.tvOrderInfo.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
                    mBinding.tvOrderInfoTime.visible()
                    mBinding.tvOrderInfoTime.text = ""
                }.start()
            }
            // Runs after the timer setup, so status 2 rows get "待支付" here; statuses other than 2,
            // 3, 4 and 10 leave tvOrderStatus hidden from the reset above.
            when (orderInfo.orderStatus) {
                2 -> {
                    mBinding.tvOrderStatus.visible()
                    mBinding.tvOrderStatus.text = "待支付"
                }
                // Paid orders show payTime where a countdown would be and clear the time text.
                3 -> {
                    mBinding.tvOrderStatus.visible()
                    mBinding.tvOrderStatus.text = "已支付"
                    mBinding.tvOrderInfo.visible()
                    mBinding.tvOrderInfo.text = orderInfo.payTime
                    mBinding.tvOrderInfoTime.visible()
                    mBinding.tvOrderInfoTime.text = ""
                    mBinding.tvOrderInfo.setTextColor(UIUtils.getColor(R.color.color_8d9a23))

                }
                4 -> {
                    mBinding.tvOrderStatus.visible()
                    mBinding.tvOrderStatus.text = "待支付尾款"

                }
                10 -> {
                    mBinding.tvOrderStatus.visible()
                    mBinding.tvOrderStatus.text = "退课退费"
                    mBinding.tvOrderInfo.visible()
                    mBinding.tvOrderInfo.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
                    mBinding.tvOrderInfo.text = orderInfo.payTime

                }
            }
            GlideUtils.loadImage(
                mContext,
                orderInfo.images,
                R.drawable.icon_course_default,
                mBinding.ivOrderCover
            )
            mBinding.tvOrderCourseName.text = orderInfo.name
            // Must come after the status block, because the divider follows the visibility of
            // tvOrderStatus as those branches left it.
            if (mBinding.tvOrderStatus.visibility == View.VISIBLE) {
                mBinding.dividerOrder1.visible()
            } else {
                mBinding.dividerOrder1.gone()
            }

            // Both listeners capture this bind's orderInfo; the detail screen gets mainId under
            // "mainId", while the pay screen gets it under "projectId" along with fromOrder =
            // true.
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                val mIntent = Intent(mContext, OrderDetailActivity::class.java)
                mIntent.putExtra("mainId", orderInfo.mainId)
                mContext.startActivity(mIntent)
            }
            mBinding.tvGoPay.setOnClickListener {
                Tracker.onClick(it)
                mContext.startActivity<PayActivity>(
                    "projectId" to orderInfo.mainId,
                    "fromOrder" to true
                )
            }


        }


    }


}
