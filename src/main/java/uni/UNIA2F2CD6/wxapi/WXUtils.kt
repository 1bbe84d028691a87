/*
 * Launches a released WeChat mini program at a given page, through a WeChat API object made on
 * each call for the app's configured app id.
 */
package uni.UNIA2F2CD6.wxapi

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import uni.UNIA2F2CD6.config.Common

object WXUtils {
    /**
     * Opens the WeChat mini program [userName] (its original id) at [path].
     */
    @JvmStatic
    fun toMiNiProgram(context: Context, userName: String, path: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        WXAPIFactory.createWXAPI(context, Common.WX_APP_ID).sendReq(req)
    }
}
