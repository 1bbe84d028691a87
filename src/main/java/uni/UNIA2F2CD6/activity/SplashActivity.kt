/*
 * Shows a launch screen that either asks for agreement on first start or starts the SDKs straight
 * away, then after a fixed delay routes to the guide or the main screen. On a first start, the ID
 * lookup and SDK initialisation wait until the dialog reports acceptance. In both cases startFlash
 * runs a single timer whose finish callback calls jumpActivity. onDestroy cancels that timer.
 */
package uni.UNIA2F2CD6.activity

import android.os.Process
import com.umeng.commonsdk.UMConfigure
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.app.App
import uni.UNIA2F2CD6.app.AppInit
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivitySplashBinding
import uni.UNIA2F2CD6.dialog.AgreementDialog
import uni.UNIA2F2CD6.mvp.contract.SplashContractView
import uni.UNIA2F2CD6.mvp.presenter.SplashPresenter
import uni.UNIA2F2CD6.utils.RxTimerUtil
import uni.UNIA2F2CD6.utils.SpUtil
import uni.UNIA2F2CD6.utils.Utils
import android.view.View

class SplashActivity : BaseActivity<SplashPresenter, ActivitySplashBinding>(),
    SplashContractView {
    /**
     * Time in milliseconds the splash stays up before jumpActivity runs; it is passed to
     * RxTimerUtil.timer.
     */
    private val delayMillis = 1500L

    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun setStatusBar() {
    }

    override fun initData() {
        // The dialog branch starts no timer, so the splash stays up until the dialog listener
        // below starts one.
        if (SpUtil.isFirstStart()) {
            mAgreementDialog.show(supportFragmentManager, "agreement")
        } else {
            Utils.getID(this)
            AppInit.initSDKs()
            startFlash()
        }
        val activity = this
        // AGREE accepts: the delay starts, the first-start flag is cleared and the SDKs
        // are initialised. Any other value ends the process.
        mAgreementDialog.setOnClickListener {
            if (it == AgreementDialog.AGREE) {
                startFlash()
                SpUtil.saveFirstStart(false)
                UMConfigure.init(
                    App.getContext(),
                    "YOUR_UMENG_APP_KEY",
                    "official",
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                Utils.getID(activity)
                AppInit.initSDKs()
            } else {
                Process.killProcess(Process.myPid())
            }
        }
    }

    private fun startFlash() {
        // Only finish is used: it fires once after delayMillis, and the per-tick action does
        // nothing.
        RxTimerUtil.timer(delayMillis, object : RxTimerUtil.RxAction {
            override fun action(number: Long) {

            }

            override fun finish() {
                jumpActivity()
            }
        })
    }


    private fun jumpActivity() {
        // The guide is shown only while its first-guide flag is set; otherwise the main screen
        // opens. finish then removes the splash, so Back does not return to it.
        if (SpUtil.isFirstGuide()) {
            startActivity<GuideActivity>()
        } else {
            Utils.intentToMain(mActivity)
        }
        finish()
    }

    override fun onClick(v: View?) {
    }

    override fun createPresenter(): SplashPresenter {
        return SplashPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the timer from startFlash.
        RxTimerUtil.cancel()
    }

    /**
     * Created on first access, which is in initData, and shared by the show call and the listener.
     */
    private val mAgreementDialog by lazy {
        AgreementDialog.getInstance()
    }
}
