/*
 * Hosts a WebView that loads a URL passed in by intent, exposes a JavaScript bridge to the page,
 * and passes payment results back into the page's JavaScript. Callers use startWebActivity, which
 * puts the url and hideTitleBar extras that initData reads; initData then sets the title bar and
 * calls webConfig. webConfig sets up the WebView, adds the bridge, syncs cookies and loads the
 * page. The same activity is handed to the bridge as the payment callback, so the four pay methods
 * below are driven from there. Back actions walk the web history before closing, and onDestroy
 * tears the WebView down.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.config.HjhIntentface
import uni.UNIA2F2CD6.databinding.ActivityWebViewBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.utils.CookieUtil
import uni.UNIA2F2CD6.utils.NetworkUtils
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.log.LogUtils
import uni.UNIA2F2CD6.visible

class WebViewActivity : BaseActivity<BasePresenter<BaseView>, ActivityWebViewBinding>(),
    HjhIntentface.IPayCallBack {
    /**
     * Settings of the WebView given to webConfig; stays null until webConfig runs.
     */
    private var mWebSettings: WebSettings? = null
    private var webUrl = ""
    private var hideTitleBar = false
    /**
     * Last title reported by the page through onReceivedTitle.
     */
    private var webViewTitle: String? = null

    /**
     * Finishes before any WebView setup when the intent is null or the URL is missing or empty.
     * For example, startWebActivity(null) stores a null extra, getStringExtra returns null, webUrl
     * becomes "" and the activity closes.
     */
    override fun initData() {
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        webUrl = intent.getStringExtra(URL_KEY) ?: ""
        hideTitleBar = intent.getBooleanExtra("hideTitleBar", false)
        if (TextUtils.isEmpty(webUrl)) {
            finish()
            return
        }
        if (hideTitleBar) {
            mBinding.titleBar.gone()
        } else {
            mBinding.titleBar.visible()
        }
        webConfig(mBinding.webView)
    }

    /**
     * Goes back one page in web history, and only falls back to the base title-left handling when
     * there is no history left.
     */
    override fun onClickTitleLeft(v: View) {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onClickTitleLeft(v)
        }
    }

    override fun onClick(v: View) {}
    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(layoutInflater)
    }

    /**
     * Settings, bridge and cookies are applied before loadUrl, so the first request already
     * carries the cookies and the user agent.
     */
    fun webConfig(eb: WebView) {
        mWebSettings = eb.settings
        mWebSettings?.let {
            //允许JS自动打开窗口
            it.javaScriptCanOpenWindowsAutomatically = true
            //开启JS脚本
            it.javaScriptEnabled = true
            //不使用内置缩放控件
            it.builtInZoomControls = false
            //不支持缩放
            it.setSupportZoom(false)
            //不显示缩放控件
            it.displayZoomControls = false
            it.useWideViewPort = true
            //自适应屏幕
            it.loadWithOverviewMode = true
            //自动加载图片
            it.loadsImagesAutomatically = true
            //允许自动播放媒体
            it.mediaPlaybackRequiresUserGesture = false
            it.useWideViewPort = true

            it.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // When offline, a cached copy is used even if stale, and the network is tried only if
            // nothing is cached.
            it.cacheMode = if (NetworkUtils.isNetworkConnected()) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
            //可以存储本地数据
            it.domStorageEnabled = true
            val userAgent = it.userAgentString
            // Adds "hjh" straight onto the default agent string with no separator.
            it.userAgentString = "${userAgent}hjh"
        }
        // The bridge is visible to page scripts as window.android and gets this activity as its
        // pay callback.
        eb.addJavascriptInterface(HjhIntentface(mActivity, eb, this, webUrl), "android")
        CookieUtil.synchronousWebCookies(mContext, webUrl, eb)
        eb.loadUrl(webUrl)
        eb.webChromeClient = object : WebChromeClient() {
            // The bar is hidden only at exactly 100; any lower progress shows it again.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    mBinding.progressWeb.visibility = View.GONE
                } else {
                    mBinding.progressWeb.visibility = View.VISIBLE
                }
            }


            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                webViewTitle = title
                mBinding.titleBar.setTitleText(webViewTitle ?: "示例应用")

            }

        }
        eb.webViewClient = object : WebViewClient() {
            // Returning true means the WebView never follows a link by itself. http and https
            // links are reloaded here with a Referer header, and any other scheme is sent to the
            // system through ACTION_VIEW.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e(TAG, "shouldOverrideUrlLoading: $url")
                val headerMap = HashMap<String, String>()
                url?.let {
                    if (it.startsWith("http:") || it.startsWith("https:")) {
                        headerMap["Referer"] = "https://web.example"
                        eb.loadUrl(it, headerMap)
                    } else {
                        // 非http(s)链接交给系统处理
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(it)
                        )
                        startActivity(intent)
                        // After the hand-off, steps back a page if there is history to return to.
                        if (mBinding.webView.canGoBack()) {
                            mBinding.webView.goBack()
                        }
                    }
                }
                return true

            }
        }
    }

    override fun onDestroy() {
        destroy(mBinding.webView)
        super.onDestroy()
    }

    /**
     * Detaches the view from its parent and stops all page activity before destroy. A throw from
     * destroy is only logged, so onDestroy still reaches super.onDestroy.
     */
    private fun destroy(webView: WebView?) {
        if (webView != null) {
            val parent = webView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            try {
                webView.destroy()
            } catch (ex: Throwable) {
                LogUtils.e(ex.toString())
            }
        }
    }

    /**
     * 设置返回
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed. It steps back in history or, on the first page,
        // finishes the activity instead of using the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWechatPaySuccess() {
        // WebView calls must run on the main thread, so the page call is posted there before the
        // success event goes out on EventBus.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding.webView.loadUrl("javascript:wxPayResult()")
        }
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.PAY_RESULT, "success"))
    }

    override fun onWechatPayFail(errCode: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // The error code is written as a bare number, so an errCode of 5 produces
            // wxPayResult(5).
            mBinding.webView.loadUrl("javascript:wxPayResult($errCode)")
        }
    }

    override fun onAliPaySuccess() {
        runOnUiThread {
            mBinding.webView.loadUrl("javascript:aliPayResult()")
        }
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.PAY_RESULT, "success"))
    }

    /**
     * JSONObject.quote wraps each value in double quotes and escapes any inner quotes, so a memo
     * of a"b reaches the page as "a\"b".
     */
    override fun onAliPayFail(resultStatus: String, result: String, memo: String) {
        runOnUiThread {
            // 参数作为JS字符串字面量转义后传入
            mBinding.webView.loadUrl(
                "javascript:aliPayResult(${JSONObject.quote(resultStatus)},${JSONObject.quote(result)},${JSONObject.quote(memo)})"
            )
        }
    }


    companion object {

        @JvmStatic
        fun startWebActivity(url: String?, hideTitleBar: Boolean = false) {
            val activity = ActivityStack.currentActivity()
            if (activity != null) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(URL_KEY, url)
                intent.putExtra("hideTitleBar", hideTitleBar)
                Utils.intentTo(activity, intent)
            }
        }

        /**
         * Extra key shared by startWebActivity and initData.
         */
        const val URL_KEY = "url"
    }
}
