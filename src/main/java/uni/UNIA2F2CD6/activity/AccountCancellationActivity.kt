/*
 * Lets a signed-in user delete their account after confirming in a dialog. The confirm button
 * calls the presenter's cancellation request. The presenter reports success through
 * cancellationSuccess, which signs the user out locally, posts an event for other screens and
 * closes this one.
 */
package uni.UNIA2F2CD6.activity

import android.app.AlertDialog
import android.view.View
import com.bytedance.applog.tracker.Tracker
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityAccountCancelationBinding
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.mvp.contract.CancellationContractView
import uni.UNIA2F2CD6.mvp.presenter.CancellationPresenter
import uni.UNIA2F2CD6.utils.ToastUtil

class AccountCancellationActivity : BaseActivity<CancellationPresenter, ActivityAccountCancelationBinding>(),
    CancellationContractView {
    override fun createPresenter(): CancellationPresenter {
        return CancellationPresenter(this)
    }

    override fun getViewBinding(): ActivityAccountCancelationBinding {
        return ActivityAccountCancelationBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(
            mBinding.tvApplyCancellation, mBinding.tvThinkAgain
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_apply_cancellation -> {

                // 弹出对话框
                val alertDialog = AlertDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setMessage("确定注销此账号？")
                    .setPositiveButton("注销") { dialog, which ->
                        Tracker.onClick(dialog, which)
                        // Only the positive button sends the request; the negative button just
                        // makes the tracking call and dismisses.
                        mPresenter.cancellation()
                    }
                    .setNegativeButton("再想想") { dialog, which -> Tracker.onClick(dialog, which) }
                    .create()

                alertDialog.show()

                // 修改dialog宽度
                val dialogWindow = alertDialog.window;
                if (dialogWindow != null) {
                    val lp = dialogWindow.attributes
                    // Width is 80% of the screen, so a 1080-pixel-wide screen gives 864; it is set
                    // after show() and skipped if the dialog has no window.
                    lp.width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
                    dialogWindow.attributes = lp
                }
            }
            R.id.tv_think_again -> {
                // Backing out closes the screen without sending any request.
                finish()
            }
        }

    }

    override fun cancellationSuccess() {
        ToastUtil.showToast("注销成功")

        UserManager.getManager().logout()
        // Posted after the local logout, and the event carries no payload.
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.ACCOUNT_CANCELLATION, null))
        finish()
    }
}
