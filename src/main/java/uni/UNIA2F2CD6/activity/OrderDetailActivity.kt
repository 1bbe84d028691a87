/*
 * Shows one order's detail screen. initData reads the "mainId" extra and passes it to the
 * presenter, and the order comes back through showOrderDetail, which fills the payment rows,
 * agreement list, payment method, first project, address, courier number and status. That call
 * also stores the first project's originalProjectId in projectId, which onClick uses to open the
 * course when the header is tapped. Tapping an agreement row loads its text in a coroutine and
 * opens it through showAgreement. Money values are divided by 100 for display, so 12345 shows as
 * ￥123.45.
 */
package uni.UNIA2F2CD6.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import kotlinx.coroutines.launch
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityOrderDetailBinding
import uni.UNIA2F2CD6.databinding.ItemAgreementBinding
import uni.UNIA2F2CD6.dialog.AgreementDialog
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.model.OrderDetailBean
import uni.UNIA2F2CD6.mvp.contract.OrderDetailContractView
import uni.UNIA2F2CD6.mvp.presenter.OrderDetailPresenter
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.visible

class OrderDetailActivity : BaseActivity<OrderDetailPresenter, ActivityOrderDetailBinding>(),
    OrderDetailContractView {

    /**
     * Stays empty until showOrderDetail runs, so a header tap before the data arrives passes "" to
     * intentToCourseDetail.
     */
    private var projectId = ""

    override fun createPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter(this)
    }

    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.constraintOrderDetail)
        // A null intent or a missing extra falls back to an empty id, which is still sent to the
        // presenter.
        val mainId = intent?.getStringExtra("mainId") ?: ""
        mPresenter.getOrderDetail(mainId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraint_order_detail -> {
                Utils.intentToCourseDetail(mActivity, projectId)
            }
        }
    }

    override fun showOrderDetail(data: OrderDetailBean) {
        when (data.orderStatus) {
            // Payment rows are built only for statuses 2, 3 and 4; any other status leaves
            // llPayDetail as the layout declared it.
            2, 3, 4 -> {
                if (!data.payDetail.isNullOrEmpty()) {
                    mBinding.llPayDetail.visible()
                    // Clearing first keeps a repeated showOrderDetail call from stacking duplicate
                    // rows.
                    mBinding.llDetail.removeAllViews()
                    data.payDetail?.forEachIndexed { index, payDetail ->
                        val inflate = mActivity.layoutInflater.inflate(R.layout.item_pay_detail, null)
                        mBinding.llDetail.addView(inflate)
                        inflate.findViewById<TextView>(R.id.tv_pay_title).text =
                            payDetail.paymentTypeStr
                        inflate.findViewById<TextView>(R.id.tv_real_amount_pay).text =
                            "￥${payDetail.payAmount.toDouble() / 100}"
                        inflate.findViewById<TextView>(R.id.tv_pay_way_detail).text =
                            payDetail.payChannelStr
                        inflate.findViewById<TextView>(R.id.tv_pay_time_detail).text =
                            payDetail.payTime
                        // Only the last row hides its divider; with three payments, index 2
                        // matches lastIndex and the others keep theirs.
                        if (index == data.payDetail?.lastIndex) {
                            inflate.findViewById<View>(R.id.view_pay_detail).gone()
                        } else {
                            inflate.findViewById<View>(R.id.view_pay_detail).visible()
                        }
                    }
                }
            }
        }

        // 协议列表
        if (data.agreementLogVOLists.isNullOrEmpty()) {
            mBinding.agreements.gone()
        } else {
            mBinding.agreements.visible()
        }
        // The layout manager and adapter are set even when the list is hidden.
        mBinding.agreements.layoutManager = LinearLayoutManager(this)
        // The adapter holds only agreements whose isHasAgreement is 1, while the visibility check
        // above looks at the unfiltered list.
        mBinding.agreements.adapter =
            object :
                BaseQuickAdapter<OrderDetailBean.Agreement, QuickViewHolder>(data.agreementLogVOLists?.filter { it.isHasAgreement == 1 }
                    ?: emptyList()) {

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(
                        ItemAgreementBinding.inflate(this@OrderDetailActivity.layoutInflater).root
                    )
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: OrderDetailBean.Agreement?
                ) {
                    // isSignAgreement of 1 counts as signed; any other value, including null,
                    // shows unsigned and hides the signing time.
                    holder.setText(
                        R.id.tv_agreement_status,
                        "签署状态: ${if (item?.isSignAgreement == 1) "已签署" else "未签署"}"
                    )
                        .setText(R.id.tv_agreement_time, "签署时间: ${item?.createTime}")
                        .setGone(R.id.tv_agreement_time, item?.isSignAgreement != 1)
                }
            }.apply {
                // The position indexes adapter.items, which is the filtered list rather than
                // agreementLogVOLists.
                addOnItemChildClickListener(R.id.agreement_view) { adapter, _, position ->
                    lifecycleScope.launch {
                        // runCatching absorbs any failure, including a null detail hitting the !!,
                        // so a failed load just shows no dialog.
                        kotlin.runCatching {
                            val protocolDetail =
                                mPresenter.getProtocolDetail(adapter.items[position].agreementId?:"")
                            showAgreement(protocolDetail!!.content, "查看协议")
                        }
                    }
                }
            }


        // 支付方式
        if (data.orderMethod == 6 || data.orderMethod == 2) {
            // Order methods 2 and 6 never show a payment method line.
            mBinding.tvPayWay.gone()
        } else {
            // The single-channel label appears only when payDetail is present but empty:
            // payChannel 0 is WeChat, 1 is Alipay, anything else is blank, and a null payDetail
            // hides the line.
            if (data.payDetail?.isEmpty() == true) {
                mBinding.tvPayWay.visible()
                mBinding.tvPayWay.text =
                    if (data.payChannel == 0) "微信支付" else if (data.payChannel == 1) "支付宝支付" else ""
            } else {
                mBinding.tvPayWay.gone()
            }
        }

        // Requires at least one project; an empty oderProject throws here and the rest of the
        // screen is not filled.
        val project = data.oderProject[0]
        projectId = project.originalProjectId
        GlideUtils.loadImage(mActivity,project.images,R.drawable.icon_course_default_vertical, mBinding.ivDetailHeader,
            )
        mBinding.tvDetailName.text = project.projectName
        mBinding.tvDetailPrice.text = "￥${project.payAmount.toDouble() / 100}"
        mBinding.tvOrderNum.text = project.orderId

        //收货地址
        if (data.addresseeName != null) {
            // The address block is shown only when addresseeName is non-null; phone and address
            // are used as they are.
            mBinding.llAddressDetail.visible()
            mBinding.tvOrderAddressInfo.text =
                "${data.addresseeName}  ${data.addresseePhone}"
            mBinding.tvOrderAddressName.text =
                data.jointAddress.toString()
        }

        // 物流单号
        data.courierNumber?.let {
            mBinding.tvCourierNum.visible()
            mBinding.tvCourierNum.text = "物流编号：${it}"
        }

        // Replaces the project.orderId text set earlier, so the screen ends up showing data.id
        // with its label.
        mBinding.tvOrderNum.text = "订单编号：${data.id}"
        // Only status 3 also shows the creation time; status 5 and every unlisted status show
        // closed and hide the finish time.
        when (data.orderStatus) {
            2 -> {
                mBinding.tvOrderStatus.text = "订单状态：待支付"
            }

            3 -> {
                mBinding.tvOrderStatus.text = "订单状态：已支付"
                mBinding.tvOrderCreateTime.visible()
                mBinding.tvOrderCreateTime.text = "创建时间：${data.createTime}"
            }

            4 -> {
                mBinding.tvOrderStatus.text = "订单状态：待支付尾款"
            }

            5 -> {
                mBinding.tvOrderStatus.text = "订单状态：已关闭"
                mBinding.tvOrderFinishTime.gone()
            }

            else -> {
                mBinding.tvOrderStatus.text = "订单状态：已关闭"
                mBinding.tvOrderFinishTime.gone()
            }
        }
    }

    /**
     * Opens the agreement text with a single close button label and listens for its clicks; click
     * codes other than DISAGREE are ignored, and clearing the reference after dismissing makes any
     * later callback do nothing.
     */
    fun showAgreement(agreementContent: String,title:String){
        var agreementDialog: AgreementDialog? = AgreementDialog.getInstance(
            agreementContent,
            title,
            false,
            "关闭"
        )
        agreementDialog?.show(supportFragmentManager, "agreement")
        agreementDialog?.setOnClickListener {
            // Only DISAGREE closes the dialog.
            when (it) {
                AgreementDialog.DISAGREE -> {
                    agreementDialog?.dismiss()
                    agreementDialog = null
                }
            }
        }
    }
}
