package uni.UNIA2F2CD6.config

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import uni.UNIA2F2CD6.model.WXPayBean
import uni.UNIA2F2CD6.utils.GsonUtil
import uni.UNIA2F2CD6.utils.WXPayUtil
import uni.UNIA2F2CD6.utils.alipay.AlipayUtil
import uni.UNIA2F2CD6.wxapi.WXPayResult

/**
 * The JS bridge of the H5 pages (window.android): payments started by a page are run natively and
 * reported back through IPayCallBack. Only a page of the start page's origin may start one; the
 * call of a page that a link led elsewhere is ignored.
 */
class HjhIntentface(
    private val activity: Activity,
    private val webView: WebView,
    private val callBack: IPayCallBack,
    private val startUrl: String,
) {

    interface IPayCallBack {
        fun onWechatPaySuccess()
        fun onWechatPayFail(errCode: Int)
        fun onAliPaySuccess()
        fun onAliPayFail(resultStatus: String, result: String, memo: String)
    }

    /** Whether the page shown now has the start page's scheme, host and port. Main thread only. */
    private fun isStartOrigin(): Boolean {
        val page = Uri.parse(webView.url ?: return false)
        val start = Uri.parse(startUrl)
        return page.scheme == start.scheme && page.host == start.host && page.port == start.port
    }

    /**
     * WeChat Pay; json holds the WXPayBean fields (appid, partnerid, prepayid, package, noncestr,
     * timestamp, sign).
     */
    @JavascriptInterface
    fun wxPay(json: String) {
        val bean = GsonUtil.gsonToBean(json, WXPayBean::class.java)
        // JS calls arrive on the bridge thread; the payment starts on the main thread.
        webView.post {
            if (!isStartOrigin()) return@post
            WXPayUtil.toPay(bean, object : WXPayResult.WXPayListener {
                override fun onPayFailed(errCode: Int) {
                    callBack.onWechatPayFail(errCode)
                }

                override fun onPaySuccess() {
                    callBack.onWechatPaySuccess()
                }
            })
        }
    }

    /**
     * Alipay with the signed order string the page got from the server.
     */
    @JavascriptInterface
    fun aliPay(orderInfo: String) {
        webView.post {
            if (!isStartOrigin()) return@post
            AlipayUtil.getInstance().pay(activity, orderInfo, true) {
                if (TextUtils.equals(it.resultStatus, "9000")) {
                    callBack.onAliPaySuccess()
                } else {
                    callBack.onAliPayFail(it.resultStatus, it.result, it.memo)
                }
            }
        }
    }
}
