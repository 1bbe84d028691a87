/*
 * Activity that WeChat opens to deliver an authorization response. App.api parses the launching
 * intent and calls onResp. onResp passes the code or the error text to WXLoginResult and closes
 * the activity. loginWeixin in the companion is the other end: it sends the request whose answer
 * arrives here.
 */
package uni.UNIA2F2CD6.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import uni.UNIA2F2CD6.app.App
import uni.UNIA2F2CD6.utils.ToastUtil

/**
 * WeChat returns here after an authorization; the code goes on to WXLoginResult.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent return the newest response for this reused
        // activity.
        setIntent(intent)
        App.api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WXLoginResult.onResult(true, resp.code)
            } else {
                // errStr can be null, so a fixed failure message is used in its place.
                WXLoginResult.onResult(false, resp.errStr ?: "微信登录失败")
            }
        }
        // The activity closes for every response, including non-auth responses, which are ignored.
        finish()
    }

    companion object {
        /**
         * Asks WeChat for an authorization code; without WeChat on the device nothing is sent.
         */
        @JvmStatic
        fun loginWeixin(api: IWXAPI) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_login"
            // sendReq returns false when the request cannot reach WeChat, and the user is asked to
            // install it.
            if (!api.sendReq(req)) {
                ToastUtil.showToast("请先安装微信")
            }
        }
    }
}
