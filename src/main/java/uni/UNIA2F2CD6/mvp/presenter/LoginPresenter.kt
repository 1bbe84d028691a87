/*
 * Handles the login screen's server calls: sending a phone verification code, logging in by code
 * or by password, fetching user info, and a WeChat sign-in chain. Each method builds an HttpParam
 * and passes it to requestData with a BaseObserver. Success data goes to the LoginContractView,
 * and errors go to showError. In the WeChat path, the auth code from the WXLoginResult listener
 * goes to getWechatToken, which gives the view an openid and access token through getWXLoginInfo;
 * wechatLoginRequest logs in with such a pair.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.app.App
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.model.LoginBean
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.model.WechatTokenBean
import uni.UNIA2F2CD6.mvp.contract.LoginContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.Md5Util
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.wxapi.WXEntryActivity
import uni.UNIA2F2CD6.wxapi.WXLoginResult

class LoginPresenter(baseView: LoginContractView) : BasePresenter<LoginContractView>(baseView) {

    /**
     * Sends the bare HttpParam rather than a JSON body built by RequestUtil, unlike the login
     * calls. The response data is ignored, so the view only learns that the request succeeded.
     */
    fun getVerifyCode(phoneNum: String) {
        val param = HttpParam()
        param.put("phoneNum", phoneNum)
        requestData(
            apiServer.getVerifyCode(param),
            object : BaseObserver<BaseDataModel<String>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<String>) {
                    baseView.getVerifyCodeSuccess()
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    fun getUserInfo() {
        requestData(
            apiServer.getUserInfo(HttpParam()),
            object :BaseObserver<BaseDataModel<UserInfoBean>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<UserInfoBean>) {
                    // If data is null, nothing happens at all: no view callback and no toast,
                    // unlike the login methods below.
                    model.data?.let {
                        baseView?.loginSuccess(it)
                    }
                }
                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }

    fun login(phoneNum: String, verifyCode: String) {
        val param = HttpParam()
        param.put("phoneNum", phoneNum)
        param.put("verificationCode", verifyCode)
        // The device number is "1-" followed by the OAID, or "1-Android" when the OAID is empty.
        // For example, an OAID of "abc" gives "1-abc".
        param.put("deviceNumber", "1"+"-"+Common.UNIQUE_OAID.ifEmpty { "Android" })
        val requestBody = RequestUtil.getRequestBody(param)
        requestData(
            apiServer.login(requestBody), object : BaseObserver<BaseDataModel<LoginBean>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<LoginBean>) {
                    // A successful response with null data counts as a failed login: the toast is
                    // shown and loginResult is not called.
                    model.data?.let {
                        baseView?.loginResult(it)
                    } ?: ToastUtil.showToast("登录失败，请稍后再试")
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    fun loginByPwd(phoneNum: String, password: String) {
        // The password is sent as its MD5 digest, so the server must compare against the same hash
        // form of the password.
        val pwd = Md5Util.md5(password)
        val param = HttpParam()
        param.put("phoneNum", phoneNum)
        param.put("password", pwd)
        // The device number is built the same way as in login, so both login paths report the same
        // identifier for the same OAID.
        param.put("deviceNumber", "1"+"-"+Common.UNIQUE_OAID.ifEmpty { "Android" })
        val requestBody = RequestUtil.getRequestBody(param)
        requestData(
            apiServer.loginByPwd(requestBody),
            object : BaseObserver<BaseDataModel<LoginBean>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<LoginBean>) {
                    model.data?.let {
                        baseView?.loginResult(it)
                    } ?: ToastUtil.showToast("登录失败，请稍后再试")
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    /**
     * 微信登录
     */
    fun wechatLogin() {
        WXEntryActivity.loginWeixin(App.api)
        // The listener forwards the auth code, which may be null, straight to getWechatToken. A
        // failure shows the listener's error text as a toast and starts no request.
        WXLoginResult.registerListener(object : WXLoginResult.WXLoginListener {
            override fun onLoginSuccess(code: String?) {
                getWechatToken(code)
            }
            override fun onLoginFailed(error: String?) {
                ToastUtil.showToast(error)
            }

        })
    }

    /**
     * 获取微信token
     */
    fun getWechatToken(code: String?) {
        val param = HttpParam()
        // The WeChat auth code is exchanged on the server side; the app never calls WeChat's token
        // endpoint itself.
        param.put("wechatCode", code)
        param.put("type", "2")
        val requestBody = RequestUtil.getRequestBody(param)
        requestData(
            apiServer.getWechatData(requestBody), object : BaseObserver<BaseDataModel<WechatTokenBean>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<WechatTokenBean>) {
                    model.data?.let {
                        // A missing openid or access token is replaced by an empty string, so
                        // getWXLoginInfo always receives two non-null strings even when the server
                        // omits them.
                        baseView?.getWXLoginInfo(it.openid ?: "", it.accessToken ?: "")
                    } ?: ToastUtil.showToast("登录失败，请稍后再试")
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    /**
     * 微信登录接口
     */
    fun wechatLoginRequest(openId: String, wechatAccessToken: String?) {
        val param = HttpParam()
        param.put("openId", openId)
        // The access token may be null here, even though getWechatToken always supplies a non-null
        // one.
        param.put("wechatAccessToken", wechatAccessToken)
        param.put("wechatType", 1)
        param.put("deviceNumber", "1"+"-"+Common.UNIQUE_OAID.ifEmpty { "Android" })
        val requestBody = RequestUtil.getRequestBody(param)
        requestData(
            apiServer.wechatLogin(requestBody), object : BaseObserver<BaseDataModel<LoginBean>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<LoginBean>) {
                    val loginBean = model.data
                    // A null login payload falls back to the same failure toast as the phone and
                    // password logins.
                    loginBean?.let { baseView?.loginResult(it) }?:ToastUtil.showToast("登录失败，请稍后再试")
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }
}
