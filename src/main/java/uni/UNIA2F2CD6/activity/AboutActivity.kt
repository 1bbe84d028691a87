/*
 * Shows a static about screen with two text rows that each open a web page. It has no network
 * logic, so it uses a plain BasePresenter with the view binding, and both rows go through
 * initViewClick to onClick.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<BasePresenter<BaseView>, ActivityAboutBinding>() {

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter<BaseView>(this)
    }

    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(
            mBinding.tvAboutPrivacy,
            mBinding.tvAboutService
        )
    }

    override fun onClick(v: View?) {
        // Ids not listed here are ignored, and each listed row passes a fixed page address to
        // WebViewActivity.
        when (v?.id) {
            R.id.tv_about_privacy -> {
                WebViewActivity.startWebActivity("https://static.sample-app.example/middle/app/html/privacy.html")
            }
            R.id.tv_about_service -> {
                WebViewActivity.startWebActivity("https://static.sample-app.example/middle/app/html/serve.html")
            }
        }
    }
}
