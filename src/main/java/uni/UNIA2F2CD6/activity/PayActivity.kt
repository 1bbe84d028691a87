/*
 * Runs checkout for one project. It loads the course or existing order, the address requirement
 * and the service agreement through PayPresenter, takes the user's choices, and then starts a
 * WeChat, Alipay or zero-price payment. Requests go out from initData and the pay button, and
 * answers return through the PayContractView callbacks, which fill the fields below. The pay
 * button only moves on once the agreement, service-tip and address checks pass; placeOrderSuccess
 * then asks for pre-pay data with the stored amount and payMode. Each payment callback ends either
 * on PaySuccessActivity, which finishes this screen, or on PayFailActivity, which leaves it open.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityPayBinding
import uni.UNIA2F2CD6.dialog.CourseServiceDialog
import uni.UNIA2F2CD6.model.AddressListBean
import uni.UNIA2F2CD6.model.BuyCourseProtocolBean
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.DefaultAddressBean
import uni.UNIA2F2CD6.model.ShowAddressBean
import uni.UNIA2F2CD6.model.WXPayBean
import uni.UNIA2F2CD6.model.ZeroPayBean
import uni.UNIA2F2CD6.mvp.contract.PayContractView
import uni.UNIA2F2CD6.mvp.presenter.PayPresenter
import uni.UNIA2F2CD6.utils.DateUtil
import uni.UNIA2F2CD6.utils.OrderTimerUtils
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.WXPayUtil
import uni.UNIA2F2CD6.utils.alipay.AlipayUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.wxapi.WXPayResult
import java.text.DecimalFormat

class PayActivity : BaseActivity<PayPresenter, ActivityPayBinding>(), PayContractView {
    /**
     * Read from the "projectId" extra. When fromOrder is true, the same value is also handed to
     * placeOrderSuccess as the order id.
     */
    private var projectId = ""
    /**
     * Id of the chosen delivery address. Empty means none is chosen, which blocks payment only
     * while isShowAddress is true.
     */
    private var addressId = ""
    /**
     * Set by placeOrderSuccess and forwarded to PaySuccessActivity.
     */
    private var orderId = ""
    /**
     * Filled by showProtocolResult and passed to PaySuccessActivity. It stays empty if that
     * callback never arrives.
     */
    private var protocolId = ""
    /**
     * Cents to charge, written by showCourseDetail. It stays 0 if pay is pressed before the course
     * detail has arrived.
     */
    private var amount = 0
    /**
     * Agreement checkbox state, used only for the hard-coded project id below; pay is refused
     * while it is false for that project.
     */
    private var check = false
    private var payMode = 0//支付方式 0微信 1支付宝
    /**
     * Decides where the address row leads: the address list when an address is known, otherwise
     * the add-address screen.
     */
    private var haveDefaultAddress = false
    /**
     * Server flag from showAddressResult. When true, an address is both required at pay time and
     * sent with the order.
     */
    private var isShowAddress = false
    /**
     * Null until showProtocolResult builds it, so tapping the service link does nothing before
     * then.
     */
    private var courseDialog: CourseServiceDialog? = null
    private var detail: CourseDetailBean? = null //课程信息
    /**
     * True when the screen is reopened for an existing order: the order detail is loaded, a
     * countdown shows, and no new order is placed.
     */
    private var fromOrder = false

    override fun getViewBinding(): ActivityPayBinding =
            ActivityPayBinding.inflate(layoutInflater)

    override fun createPresenter(): PayPresenter =
            PayPresenter(this)

    override fun initData() {
        initViewClick(
                mBinding.tvPayEarnest,
                mBinding.tvPayAll,
                mBinding.tvPayWeixin,
                mBinding.tvPayAli,
                mBinding.tvPayReadTip,
                mBinding.tvPayNow,
                mBinding.constraintAddress,
                mBinding.tvCourseService
        )
        intent?.run {
            projectId = getStringExtra("projectId") ?: ""
        }
        // Only this one project id shows the agreement row and requires its checkbox; every other
        // project hides the row.
        if (projectId == "433497961227388") {//万课
            val t = "开通前请阅读 《万课会员协议》"
            val sp = SpannableStringBuilder(t)
            val span = ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color))
            // The span starts at index 7, the opening bracket after the space, and runs to the
            // end, so only the bracketed title takes the text color.
            sp.setSpan(span, 7, t.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mBinding.agreement.text = sp
            mBinding.agreementContainer.visibility = View.VISIBLE
            mBinding.agreement.setOnClickListener {
                Tracker.onClick(it)
                WKVipAgreementActivity.startActivity(this)
            }
            mBinding.agreementCheck.setOnClickListener {
                Tracker.onClick(it)
                check = !check
                mBinding.agreementCheck.setImageResource(if (check) R.drawable.icon_checked else R.drawable.icon_uncheck)
            }
        } else {
            mBinding.agreementContainer.visibility = View.GONE
        }
        // Read before the load below, because it decides which presenter request is made.
        fromOrder = intent.getBooleanExtra("fromOrder", false)
        //默认选择微信
        mBinding.ivWeixinStatus.isSelected = true

        if (fromOrder) mPresenter.getOrderDetail(projectId) else mPresenter.getPayProjectInfo(projectId)
        // Runs on both paths. Its answer in showAddressResult decides whether the address row
        // appears and whether the default address is fetched.
        mPresenter.showAddress(projectId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraint_address -> {
                if (haveDefaultAddress) {
                    val intent = Intent(mActivity, AddressListActivity::class.java)
                    intent.putExtra("source", "pay")
                    startActivity(intent)
                } else {
                    startActivity<AddAddressActivity>()
                }
            }
            R.id.tv_pay_earnest -> {
                mBinding.ivEarnestStatus.isSelected = true
                mBinding.ivAllStatus.isSelected = false
            }
            R.id.tv_pay_all -> {
                mBinding.ivEarnestStatus.isSelected = false
                mBinding.ivAllStatus.isSelected = true
            }
            R.id.tv_pay_weixin -> {
                payMode = 0
                mBinding.ivWeixinStatus.isSelected = true
                mBinding.ivAliStatus.isSelected = false
            }
            R.id.tv_pay_ali -> {
                payMode = 1
                mBinding.ivAliStatus.isSelected = true
                mBinding.ivWeixinStatus.isSelected = false
            }
            // The dialog's agree listener can also set this tick.
            R.id.tv_pay_read_tip -> {
                mBinding.tvPayReadTip.isSelected = !mBinding.tvPayReadTip.isSelected
            }
            R.id.tv_course_service -> {
                courseDialog?.run {
                    show(supportFragmentManager, "service")
                    setOnAgreeListener { mBinding.tvPayReadTip.isSelected = true }
                }
            }
            R.id.tv_pay_now -> {
                //判断是否同意万课协议
                if (projectId == "433497961227388" && !check) {
                    ToastUtil.showToast("购买前请阅读并万课会员协议")
                    return
                }
                if (mBinding.tvPayReadTip.visibility == View.VISIBLE && !mBinding.tvPayReadTip.isSelected) {
                    ToastUtil.showToast("购买前请阅读并勾选课程服务协议")
                    return
                }
                if (isShowAddress && TextUtils.isEmpty(addressId)) {
                    ToastUtil.showToast("请添加收货地址")
                    return
                }
                // For an existing order no new order is created; projectId goes straight to the
                // pre-pay step as the order id.
                if (fromOrder) {
                    placeOrderSuccess(projectId)
                } else mPresenter.placeOrder(if (isShowAddress) addressId else "", projectId)
            }
        }
    }

    override fun showCourseDetail(data: CourseDetailBean) {
        detail = data
        // Both price views and amount use the same VIP choice, so the shown and charged values
        // match: a price of 5000 with no VIP shows 50 and charges 5000.
        data.run {
            if (fromOrder) {
                mBinding.time.visible()
                mBinding.timeText.visible()
                // The countdown is built from the distance DateUtil computes between the order's
                // createTime and payDuration. With no orderInfo, these arguments become an empty
                // string and the text "null".
                OrderTimerUtils(mBinding.time, DateUtil.getTimeDistanceMillion(orderInfo?.createTime
                        ?: "", "${orderInfo?.payDuration}"), 1000, {}).start()
            }
            GlideUtils.loadImage(mContext, images.header, R.drawable.icon_course_default_vertical, mBinding.ivPayHead)
            // Prices are in cents and shown in yuan with their fraction, so 1999 displays as 19.99.
            // The VIP price applies only when both flags are true, and falls back to 0 if it is null.
            UIUtils.showPriceText(mBinding.tvPayPrice, DecimalFormat("0.##").format((if (isVip == true && isVipProject == true) userVipPrice ?: 0 else price) / 100.0), 16)
            UIUtils.showPriceText(mBinding.tvAllPricePay, DecimalFormat("0.##").format((if (isVip == true && isVipProject == true) userVipPrice ?: 0 else price) / 100.0), 16)
            mBinding.tvPayCourseName.text = name
            mBinding.tvPayCourseDesc.text = describe ?: ""
            // The full cent value is what gets charged.
            amount = if (isVip == true && isVipProject == true) userVipPrice ?: 0 else price
        }

    }

    override fun showAddressResult(data: ShowAddressBean) {
        isShowAddress = data.flag
        // When no address is needed, the default lookup is skipped, so addressId stays empty and
        // placeOrder receives an empty string.
        if (isShowAddress) {
            mPresenter.getDefaultAddress()
            mBinding.constraintAddress.visibility = View.VISIBLE
        } else {
            mBinding.constraintAddress.visibility = View.GONE
        }
    }

    /**
     * Also called directly by the pay button when fromOrder is true. It uses the payMode and
     * amount held at the moment of the call.
     */
    override fun placeOrderSuccess(placeOrderId: String) {
        orderId = placeOrderId
        mPresenter.getPrePayData(placeOrderId, amount, payMode)
    }

    /**
     * A null result resets all address state. The shown address and its id are cleared, and the
     * row again leads to the add-address screen.
     */
    override fun getDefaultAddress(data: DefaultAddressBean?) {
        data?.run {
            haveDefaultAddress = true
            mBinding.tvAddAddressHint.visibility = View.INVISIBLE
            addressId = id
            mBinding.tvReceiverAddress.run {
                visibility = View.VISIBLE
                text = "$province$city$district$userAddress"
            }

            mBinding.tvPayReceiver.run {
                visibility = View.VISIBLE
                text = userName + "  " + phoneNumber
            }
        } ?: run {
            haveDefaultAddress = false
            mBinding.tvAddAddressHint.visibility = View.VISIBLE
            addressId = ""
            mBinding.tvReceiverAddress.run {
                visibility = View.INVISIBLE
                text = ""
            }
            mBinding.tvPayReceiver.run {
                visibility = View.INVISIBLE
                text = ""
            }
        }
    }

    /**
     * A failed WeChat payment opens PayFailActivity and keeps this screen open beneath it; success
     * goes through paySuccess, which finishes it.
     */
    override fun wxpayResult(data: WXPayBean) {
        WXPayUtil.toPay(data, object : WXPayResult.WXPayListener {
            override fun onPayFailed(errCode: Int) {
                startActivity<PayFailActivity>()
            }

            override fun onPaySuccess() {
                paySuccess()
            }
        })
    }

    override fun zeroPaySuccess(data: ZeroPayBean) {
        paySuccess()
    }

    private fun paySuccess() {
        startActivity<PaySuccessActivity>("orderId" to orderId, "protocolId" to protocolId, "projectId" to projectId)
        finish()
    }

    override fun alipayResult(orderInfo: String) {
        // Only a resultStatus of exactly "9000" opens the success screen; any other status opens
        // PayFailActivity.
        AlipayUtil.getInstance().pay(mActivity, orderInfo, true) { result ->
            if (TextUtils.equals(result.resultStatus, "9000")) {
                startActivity<PaySuccessActivity>("orderId" to orderId, "protocolId" to protocolId, "projectId" to projectId)
                finish()
            } else {
                startActivity<PayFailActivity>()
            }
        }
    }

    override fun showProtocolResult(data: BuyCourseProtocolBean) {
        protocolId = data.id
        // Making the tip visible also makes its tick mandatory, because the pay check only applies
        // while the tip is visible.
        mBinding.tvPayReadTip.visibility = View.VISIBLE
        mBinding.tvCourseService.visibility = View.VISIBLE
        courseDialog = CourseServiceDialog.getInstance(data.title, data.content, "pay")

    }

    override fun showError(code: Int, msg: String?) {
        // Code 10309 is swallowed with no message; every other code goes to the base handler.
        when (code) {
            10309 -> {
            }
            else -> super.showError(code, msg)
        }
    }

    override fun onClickEvent(event: ClickEvent?) {
        super.onClickEvent(event)
        when (event?.type) {
            ClickEvent.Type.CHOOSE_ADDRESS -> {
                (event.data as AddressListBean?)?.run {
                    haveDefaultAddress = true
                    mBinding.tvAddAddressHint.visibility = View.INVISIBLE
                    addressId = id
                    mBinding.tvReceiverAddress.run {
                        visibility = View.VISIBLE
                        text = "$province$city$district$userAddress"
                    }
                    mBinding.tvPayReceiver.run {
                        visibility = View.VISIBLE
                        text = userName + "  " + phoneNumber
                    }
                } ?: run {
                    mPresenter.getDefaultAddress()
                }
            }
            // Posted by PayFailActivity's pay-later button, so checkout closes as the order list
            // opens.
            ClickEvent.Type.PAY_LATER -> {
                finish()
            }
            else -> {}
        }
    }

}
