// Stand-in for the SocialHelper library (not served by any registry here): only what this app calls.
// Sharing is handed on to the WeChat OpenSDK.
package io.github.devzwy.socialhelper

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object SocialHelper {

    lateinit var socialConfig: SocialConfig
        private set

    /** The WeChat API for the configured app id, made on first use. */
    val weChatApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(socialConfig.context, socialConfig.weChatAppId, true).apply {
            registerApp(socialConfig.weChatAppId)
        }
    }

    @JvmStatic
    fun init(config: SocialConfig) {
        socialConfig = config
    }
}
