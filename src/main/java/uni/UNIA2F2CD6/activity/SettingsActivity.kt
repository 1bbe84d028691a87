/*
 * Shows the settings screen: the cache size, a fixed version label, links to the about, account
 * setting and account cancellation screens, and a logout confirmation. The cache size is computed
 * from the app's external cache directory at start and again right after that directory is
 * cleared. Logging out posts a LOGIN_OUT ClickEvent through EventBus, then calls UserManager's
 * logout, then closes the screen. The screen also closes itself when onClickEvent receives an
 * ACCOUNT_CANCELLATION event.
 */
package uni.UNIA2F2CD6.activity

import android.app.AlertDialog
import android.text.format.Formatter
import android.view.View
import com.bytedance.applog.tracker.Tracker
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivitySettingsBinding
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.utils.FileUtils
import uni.UNIA2F2CD6.utils.Utils

/**
 *
 * 设置界面
 */
class SettingsActivity: BaseActivity<BasePresenter<BaseView>, ActivitySettingsBinding>() {

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.rtvCleanCache,mBinding.tvLogout,mBinding.constraintAbout,
            mBinding.constraintAccountSetting,mBinding.constraintAccountCancellation)
        mBinding.tvVersionName.text = "v1.6.0"
        getCacheSize()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 清除缓存
            R.id.rtv_clean_cache -> {
                // The size is read again right after deletion, so the label shows what remains.
                FileUtils.deleteFilesByDirectory(mContext.externalCacheDir)
                getCacheSize()
            }
            // 关于
            R.id.constraint_about -> startActivity<AboutActivity>()
            R.id.constraint_account_setting -> startActivity<AccountSettingActivity>()
            R.id.constraint_account_cancellation -> Utils.intentTo(AccountCancellationActivity::class.java)

            // 退出登录
            R.id.tv_logout -> {
                val dialog = AlertDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setMessage("确定退出登录？")
                    .setPositiveButton("确定") { p0, p1 ->
                        Tracker.onClick(p0, p1)
                        // Other subscribers are told first through EventBus, then UserManager
                        // clears the login, and only then does this screen close.
                        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.LOGIN_OUT, null))
                        UserManager.manager.logout()
                        finish()
                    }
                    .setNegativeButton("取消") { p0, p1 ->
                        Tracker.onClick(p0, p1)
                    }.create()
                dialog.show()
                // The width is applied to the shown dialog's window as 80% of the screen width;
                // for example, a 1080 px wide display gives 864 px.
                dialog.window?.let {
                    val params = it.attributes
                    params.width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
                    it.attributes = params
                }
            }
        }
    }

    /**
     * 获取缓存大小
     */
    private fun getCacheSize() {
        val cacheSize = FileUtils.getFolderSize(mContext.externalCacheDir)
        // formatFileSize turns the raw byte count into a short readable size string for the label.
        mBinding.tvCacheSize.text = Formatter.formatFileSize(mContext, cacheSize)
    }

    override fun onClickEvent(event: ClickEvent?) {
        // Base handling runs first. Only ACCOUNT_CANCELLATION closes this screen, and a null event
        // matches nothing.
        super.onClickEvent(event)
        if (event?.type == ClickEvent.Type.ACCOUNT_CANCELLATION) {
            finish()
        }
    }
}
