/*
 * Shows the screen after a payment. It reads orderId, projectId and protocolId from the launching
 * intent, and closes with a toast when there is no order id. Otherwise it asks the presenter for
 * the order detail and shows the pay channel and amount. One button opens the order detail screen
 * and the other opens MainActivity at index 1. showProjectInfo opens VideoActivity. Whenever the
 * screen is destroyed, it posts a PAY_RESULT ClickEvent on the EventBus.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityPaySuccessBinding
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.CourseInfoBean
import uni.UNIA2F2CD6.model.OrderDetailBean
import uni.UNIA2F2CD6.mvp.contract.PaySuccessContractView
import uni.UNIA2F2CD6.mvp.presenter.PaySuccessPresenter
import uni.UNIA2F2CD6.utils.ToastUtil

class PaySuccessActivity : BaseActivity<PaySuccessPresenter, ActivityPaySuccessBinding>(), PaySuccessContractView {
    private var orderId: String = ""
    private var projectId: String = ""
    private var protocolId: String = ""

    override fun createPresenter(): PaySuccessPresenter = PaySuccessPresenter(this)

    override fun getViewBinding(): ActivityPaySuccessBinding = ActivityPaySuccessBinding.inflate(layoutInflater)

    override fun initData() {
        initViewClick(mBinding.tvSeeOrder, mBinding.tvStudyNow)

        intent?.let {
            orderId = it.getStringExtra("orderId") ?: ""
            projectId = it.getStringExtra("projectId") ?: ""
            protocolId = it.getStringExtra("protocolId") ?: ""
        } ?: run {
            ToastUtil.showToast("参数错误")
            finish()
        }

        // Both a missing intent and a missing or empty orderId extra leave orderId as "", so this
        // check stops the screen before any request is sent.
        if (orderId.isEmpty()) {
            ToastUtil.showToast("参数错误")
            finish()
            return
        }

        // The presenter answers through showOrderDetail, which fills tvPayInfo.
        mPresenter.getOrderDetail(orderId)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_see_order -> {
                // Passes the current orderId as "mainId". After showOrderDetail runs, that value
                // is the server's mainId.
                mActivity?.startActivity<OrderDetailActivity>("mainId" to orderId)
                finish()
            }
            R.id.tv_study_now -> {
                startActivity<MainActivity>("index" to 1)
            }
        }
    }

    override fun showOrderDetail(data: OrderDetailBean) {
        // The server's mainId replaces the id from the intent, so tvSeeOrder opens the order under
        // the id the detail returned.
        orderId = data.mainId
        // payChannel 0 is shown as WeChat and 1 as Alipay. Any other value leaves the pay mode
        // blank.
        val payMode = if (data.payChannel == 0) {
            "微信支付"
        } else if (data.payChannel == 1) {
            "支付宝支付"
        } else {
            ""
        }
        // payAmount is in fen, so dividing by 100 gives yuan: 1990 becomes 19.9. Only the first
        // payDetail entry is shown, and an empty or null list leaves the amount blank.
        val payInfo = "支付方式：$payMode\n付款金额：￥${data.payDetail?.firstOrNull()?.let { it.payAmount.toDouble() / 100 } ?: ""}"
        mBinding.tvPayInfo.text = payInfo
    }

    override fun showProjectInfo(data: CourseInfoBean) {
        startActivity<VideoActivity>("projectId" to data.projectId, "source" to "myCourse")
        finish()
    }

    override fun onDestroy() {
        //发布事件
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.PAY_RESULT, null))
        // The event is posted before super.onDestroy on every destroy, including the early finish
        // when parameters are missing.
        super.onDestroy()
    }
}
