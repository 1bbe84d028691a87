/*
 * Shows the payment-failure screen over checkout and reports the outcome through EventBus
 * ClickEvents.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivityPayFailBinding
import uni.UNIA2F2CD6.model.ClickEvent

class PayFailActivity: BaseActivity<BasePresenter<BaseView>, ActivityPayFailBinding>() {
    override fun getViewBinding(): ActivityPayFailBinding =
            ActivityPayFailBinding.inflate(layoutInflater)

    override fun createPresenter(): BasePresenter<BaseView> =
            BasePresenter(this)

    override fun initData() {
        initViewClick(
                mBinding.tvContinuePay,
                mBinding.tvPayLater
        )
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Returns to the checkout screen, still open beneath, so the user can pay again.
            R.id.tv_continue_pay -> finish()
            R.id.tv_pay_later -> {
                // PAY_LATER makes the listening checkout finish before the order list opens.
                EventBus.getDefault().post(ClickEvent(ClickEvent.Type.PAY_LATER, null))
                startActivity<OrderListActivity>()
                finish()
            }
        }
    }

    /**
     * PAY_RESULT is posted on every destruction, whichever button or back press closed the screen.
     */
    override fun onDestroy() {
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.PAY_RESULT, null))
        super.onDestroy()
    }
}
