/*
 * Activity that WeChat opens to deliver a payment response. App.api decodes the intent and calls
 * onResp. onResp passes the PayResp's errCode to WXPayResult and then closes the activity,
 * whatever kind of response arrived.
 */
package uni.UNIA2F2CD6.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import uni.UNIA2F2CD6.app.App

/**
 * WeChat returns here after a payment; the result goes on to WXPayResult.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp) {
            WXPayResult.onResult(resp.errCode)
        }
        finish()
    }
}
