/*
 * Runs checkout for one project. initData reads the project id from the intent and asks the
 * presenter for course info and whether an address is needed, and the presenter answers through
 * the PayContractView callbacks below. Those callbacks fill shared fields (amount, addressId,
 * protocolId, isShowAddress) that the pay-now click reads later. Paying takes two steps:
 * placeOrder, then placeOrderSuccess stores the order id and requests prepay data with the stored
 * amount and payMode. The WeChat, Alipay or zero-pay callback then opens the success or failure
 * screen.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

import org.jetbrains.anko.startActivity

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityOrderPayBinding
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
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.WXPayUtil
import uni.UNIA2F2CD6.utils.alipay.AlipayUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.wxapi.WXPayResult
import java.text.DecimalFormat

/** 支付界面 */
class OrderPayActivity : BaseActivity<PayPresenter, ActivityOrderPayBinding>(), PayContractView {
    /**
     * Charge in cents; set only by showCourseDetail and passed to getPrePayData, so it stays 0
     * until course info arrives.
     */
    private var amount: Int = 0
    private var projectId: String = ""      //项目id
    private var addressId: String = ""      //地址id
    private var orderId: String = ""        //订单id
    private var protocolId: String = ""    //订单协议id
    /**
     * Starts at 0 to agree with the WeChat indicator preselected in initData.
     */
    private var payMode: Int = 0        //0:微信，1:支付宝
    /**
     * Copied from the showAddress result; when false the address card is hidden and placeOrder
     * gets an empty address id.
     */
    private var isShowAddress: Boolean = false     //是否展示地址
    /**
     * Chooses where a tap on the address card goes: the address list if an address is known,
     * otherwise the add screen.
     */
    private var haveDefaultAddress: Boolean = false  //是否有默认地址
    /**
     * Stays null until showProtocolResult builds it, so a tap on the service terms does nothing
     * before then.
     */
    private var courseDialog: CourseServiceDialog? = null

    override fun createPresenter(): PayPresenter {
        return PayPresenter(this)
    }

    override fun getViewBinding(): ActivityOrderPayBinding {
        return ActivityOrderPayBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Registers these views so that their taps reach onClick below.
        initViewClick(mBinding.tvPayEarnest, mBinding.tvPayAll, mBinding.tvPayWeixin, mBinding.tvPayAli,
            mBinding.tvPayReadTip, mBinding.tvPayNow, mBinding.constraintAddress, mBinding.tvCourseService)
        // A missing extra becomes an empty id, which is still sent to the presenter.
        projectId = intent?.getStringExtra("projectId") ?: ""
        mBinding.ivWeixinStatus.isSelected = true
        mPresenter.getPayProjectInfo(projectId)
        mPresenter.showAddress(projectId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This branch and the next only flip the earnest and full indicators so that one of
            // them is selected.
            R.id.tv_pay_earnest -> {
                mBinding.ivEarnestStatus.isSelected = true
                mBinding.ivAllStatus.isSelected = false
            }
            R.id.tv_pay_all -> {
                mBinding.ivEarnestStatus.isSelected = false
                mBinding.ivAllStatus.isSelected = true
            }
            // This branch and the next keep payMode in step with the indicators; payMode is read
            // later in placeOrderSuccess.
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
            R.id.tv_pay_read_tip -> {
                mBinding.tvPayReadTip.isSelected = !mBinding.tvPayReadTip.isSelected
            }
            R.id.tv_course_service -> { //课程服务协议
                courseDialog?.run {
                    show(supportFragmentManager, "service")
                    // Agreeing in the dialog ticks the read-tip box, the same as tapping it
                    // directly.
                    setOnAgreeListener {
                        mBinding.tvPayReadTip.isSelected = true
                    }
                }
            }
            R.id.tv_pay_now -> {    //立即支付
                // The agreement is enforced only while the tip is visible, which starts once
                // showProtocolResult has run.
                if (mBinding.tvPayReadTip.visibility == View.VISIBLE && !mBinding.tvPayReadTip.isSelected) {
                    ToastUtil.showToast("购买前请阅读并勾选课程服务协议")
                    return
                }
                // An address is required only when showAddress asked for one. An empty id stops
                // here, for example when there is no default and none was chosen.
                if (isShowAddress && TextUtils.isEmpty(addressId)) {
                    ToastUtil.showToast("请添加收货地址")
                    return
                }
                // Only creates the order; payment starts when the presenter calls
                // placeOrderSuccess.
                mPresenter.placeOrder(if (isShowAddress) addressId else "", projectId)
            }
            R.id.constraint_address -> {
                // The list opens with source "pay"; with no known address the add screen opens
                // directly.
                if (haveDefaultAddress) {
                    val intent = Intent(mActivity, AddressListActivity::class.java)
                    intent.putExtra("source", "pay")
                    startActivity(intent)
                } else {
                    startActivity<AddAddressActivity>()
                }
            }
        }
    }

    override fun showCourseDetail(data: CourseDetailBean) {
        GlideUtils.loadImage(mContext, data.images.header, R.drawable.icon_course_default_vertical, mBinding.ivPayHead)
        // Prices are integers in cents, shown in yuan with their fraction, so 1999 shows as
        // "19.99". The VIP price applies only when both flags are true, and a null VIP price
        // becomes 0.
        UIUtils.showPriceText(mBinding.tvPayPrice, DecimalFormat("0.##").format((if (data.isVip == true && data.isVipProject == true) (data.userVipPrice ?: 0) else data.price) / 100.0), 16)
        UIUtils.showPriceText(mBinding.tvAllPricePay, DecimalFormat("0.##").format((if (data.isVip == true && data.isVipProject == true) (data.userVipPrice ?: 0) else data.price) / 100.0), 16)
        mBinding.tvPayCourseName.text = data.name
        mBinding.tvPayCourseDesc.text = data.describe ?: ""
        // Follows the same VIP rule as the displayed price but keeps cents. For example, price
        // 1999 without VIP gives 1999, and a VIP user on a VIP project with a null userVipPrice
        // gives 0.
        amount = if (data.isVip == true && data.isVipProject == true) (data.userVipPrice ?: 0) else data.price
    }

    override fun showAddressResult(data: ShowAddressBean) {
        isShowAddress = data.flag
        // The default address is fetched only when the card is shown; otherwise haveDefaultAddress
        // and addressId keep their initial values.
        if (isShowAddress) {    //展示地址
            mPresenter.getDefaultAddress()
            mBinding.constraintAddress.visibility = View.VISIBLE
        } else {
            mBinding.constraintAddress.visibility = View.GONE
        }
    }

    override fun placeOrderSuccess(placeOrderId: String) {
        //去支付
        this.orderId = placeOrderId
        // amount and payMode are read at this moment, not at the time of the pay tap.
        mPresenter.getPrePayData(orderId, amount, payMode)
    }

    override fun getDefaultAddress(data: DefaultAddressBean?) {
        // A null result clears addressId so the pay-now check asks for an address. A non-null one
        // fills the card and switches the card tap to the list route.
        if (data != null) {
            haveDefaultAddress = true
            mBinding.tvAddAddressHint.visibility = View.INVISIBLE
            addressId = data.id
            mBinding.tvReceiverAddress.visibility = View.VISIBLE
            // Address parts are joined with no separator; the name and phone below are separated
            // by two spaces.
            mBinding.tvReceiverAddress.text = data.province + data.city + data.district + data.userAddress
            mBinding.tvPayReceiver.visibility = View.VISIBLE
            mBinding.tvPayReceiver.text = data.userName + "  " + data.phoneNumber
        } else {  //无默认地址
            haveDefaultAddress = false
            mBinding.tvAddAddressHint.visibility = View.VISIBLE
            addressId = ""
            mBinding.tvReceiverAddress.visibility = View.INVISIBLE
            mBinding.tvReceiverAddress.text = ""
            mBinding.tvPayReceiver.visibility = View.INVISIBLE
            mBinding.tvPayReceiver.text = ""
        }
    }

    override fun wxpayResult(data: WXPayBean) {
        // On failure the failure screen opens on top and checkout stays; on success paySuccess
        // finishes checkout.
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

    /**
     * Passes the stored order, protocol and project ids on; protocolId is empty if no protocol was
     * shown. Finishing means back does not return to checkout.
     */
    private fun paySuccess() {
        startActivity<PaySuccessActivity>("orderId" to orderId, "protocolId" to protocolId, "projectId" to projectId)
        finish()
    }

    override fun alipayResult(orderInfo: String) {
        AlipayUtil.getInstance().pay(mActivity, orderInfo, true) {
            // Only the status string "9000" counts as success; any other status opens the failure
            // screen and leaves checkout open.
            if (TextUtils.equals(it.resultStatus, "9000")) {
                startActivity<PaySuccessActivity>("orderId" to orderId, "protocolId" to protocolId, "projectId" to projectId)
                finish()
            } else {
                startActivity<PayFailActivity>()
            }
        }
    }

    override fun showProtocolResult(data: BuyCourseProtocolBean) {
        // Kept for the success screen. Revealing the tip also turns on the agreement check in the
        // pay-now branch.
        protocolId = data.id
        mBinding.tvPayReadTip.visibility = View.VISIBLE
        mBinding.tvCourseService.visibility = View.VISIBLE
        courseDialog = CourseServiceDialog.getInstance(data.title, data.content, "pay")
    }

    override fun showError(code: Int, msg: String?) {
        when (code) {
            // This code is dropped with no message; every other code goes to the base handling.
            10309 -> {  //该错误码不提示
            }
            else -> super.showError(code, msg)
        }
    }

    override fun onClickEvent(event: ClickEvent?) {
        // Base handling runs first, then this screen reacts to its own event types.
        super.onClickEvent(event)
        when (event?.type) {
            ClickEvent.Type.CHOOSE_ADDRESS -> {
                // A null payload means nothing was picked, so the default address is fetched again
                // to refresh the card.
                val model: AddressListBean? = event?.data as AddressListBean?
                if (model != null) {
                    haveDefaultAddress = true
                    mBinding.tvAddAddressHint.visibility = View.INVISIBLE
                    addressId = model.id
                    mBinding.tvReceiverAddress.visibility = View.VISIBLE
                    mBinding.tvReceiverAddress.text = model.province + model.city + model.district + model.userAddress
                    mBinding.tvPayReceiver.visibility = View.VISIBLE
                    mBinding.tvPayReceiver.text = model.userName + "  " + model.phoneNumber
                } else {
                    mPresenter.getDefaultAddress()
                }
            }
            ClickEvent.Type.PAY_LATER -> { //稍后再说
                // Leaves checkout without paying.
                finish()
            }
            else -> {}
        }
    }
}
