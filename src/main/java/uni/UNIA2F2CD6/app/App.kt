/*
 * Sets up process-wide singletons when the process starts: onCreate stores the Application in
 * instance, registers StatisticActivityLifecycleCallback for every activity, and creates the
 * WeChat IWXAPI for WX_APP_ID. Both instance and api are lateinit, so reading either before
 * onCreate has run throws, and AppInit reads both.
 */
package uni.UNIA2F2CD6.app

import android.app.Application
import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import uni.UNIA2F2CD6.config.Common

/**
 * The application: keeps the activity stack and the WeChat api. SDKs that need the user's consent
 * start in AppInit, after the splash screen's agreement.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback())
        api = WXAPIFactory.createWXAPI(this, Common.WX_APP_ID, true)
    }

    companion object {
        lateinit var instance: App
            private set

        lateinit var api: IWXAPI
            private set

        fun getContext(): Context = instance.applicationContext
    }
}
