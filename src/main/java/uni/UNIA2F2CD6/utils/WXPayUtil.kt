/*
 * Turns a server-built WeChat prepay bean into a PayReq and sends it through the app's WeChat API.
 */
package uni.UNIA2F2CD6.utils

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import uni.UNIA2F2CD6.app.App
import uni.UNIA2F2CD6.model.WXPayBean
import uni.UNIA2F2CD6.wxapi.WXPayResult

object WXPayUtil {
    /**
     * Sends the server's prepay order to WeChat; the result comes back through WXPayEntryActivity
     * to [listener]. When WeChat can't take the request the order stays unpaid at once.
     */
    @JvmStatic
    fun toPay(bean: WXPayBean, listener: WXPayResult.WXPayListener) {
        val req = PayReq()
        req.appId = bean.appid
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        req.packageValue = bean.`package`
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.sign = bean.sign
        // The listener is registered before sending, so a result that arrives through
        // WXPayEntryActivity finds it.
        WXPayResult.registerListener(listener)
        // sendReq returns false when the request cannot reach WeChat. Reporting ERR_UNSUPPORT
        // through WXPayResult then tells the same listener, after a toast.
        if (!App.api.sendReq(req)) {
            ToastUtil.showToast("请先安装微信")
            WXPayResult.onResult(BaseResp.ErrCode.ERR_UNSUPPORT)
        }
    }
}
