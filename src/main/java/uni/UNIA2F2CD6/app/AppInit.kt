/*
 * Starts the analytics, logging, download, X5 web and WeChat/social SDKs in one pass. It reads
 * App.instance and App.api, so it may only run after App.onCreate. It keeps no flag of its own, so
 * calling it again repeats every setup call.
 */
package uni.UNIA2F2CD6.app

import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import io.github.devzwy.socialhelper.SocialConfig
import io.github.devzwy.socialhelper.SocialHelper
import uni.UNIA2F2CD6.BuildConfig
import uni.UNIA2F2CD6.config.Common

/**
 * The SDKs that may only start once the user has accepted the agreement (SplashActivity).
 */
object AppInit {

    fun initSDKs() {
        val app = App.instance
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "")
        AppLog.init(app, InitConfig("YOUR_APPLOG_APP_ID", "official"))
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            // Logger output is dropped in release builds: any priority and tag is loggable only
            // when BuildConfig.DEBUG is true.
            override fun isLoggable(priority: Int, tag: String?): Boolean = BuildConfig.DEBUG
        })
        FileDownloader.setup(app)
        QbSdk.initX5Environment(app, null)
        // Registers the same app id that App.onCreate used to create api, so api must already
        // exist here.
        App.api.registerApp(Common.WX_APP_ID)
        SocialHelper.init(SocialConfig(app, Common.WX_APP_ID))
    }
}
