/*
 * Drives the bind-phone screen through three independent server calls: sending a verification
 * code, loading user info, and binding a phone number to a WeChat login. Each call builds an
 * HttpParam, passes the API observable to requestData with an observer, and reports the result to
 * the view; every failure ends in the view's showError. Nothing is shared between calls, so the
 * screen decides their order, such as requesting a code before binding.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.model.LoginBean
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.mvp.contract.BindPhoneContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class BindPhonePresenter(baseView: BindPhoneContractView) : BasePresenter<BindPhoneContractView>(baseView) {
    /**
     * 获取验证码
     */
    fun getVerifyCode(phoneNum: String) {
        val httpParam = HttpParam()
        httpParam.put("phoneNum", phoneNum)
        requestData(apiServer.getVerifyCode(httpParam), object : BaseObserver<BaseDataModel<String>>(baseView, true) {
            override fun onSuccess(model: BaseDataModel<String>) {
                // The returned string is ignored; only the fact of success is signalled.
                baseView.getVerifyCodeSuccess()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }


    /**
     * 用户信息
     */
    fun getUserInfo(userId: String) {
        val httpParam = HttpParam()
        httpParam.put("userId", userId)


        requestData(apiServer.getUserInfo(httpParam), object : BaseObserver<BaseDataModel<UserInfoBean>>(baseView, true) {
            override fun onSuccess(model: BaseDataModel<UserInfoBean>) {
                model.data?.let {
                    // User info is reported through loginSuccess; a success without data notifies
                    // nothing.
                    baseView?.loginSuccess(it)

                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    /**
     * 绑定手机号
     */

    fun bindPhoneNum(openId: String?, wechatAccessToken: String?, phoneNum: String, verifyCode: String) {
        val httpParam = HttpParam()
        httpParam.put("openId", openId)
        httpParam.put("phoneNumber", phoneNum)
        httpParam.put("checkCode", verifyCode)
        httpParam.put("wechatAccessToken", wechatAccessToken)
        httpParam.put("wechatType", 1)
        // The device number is "1-" followed by the stored OAID, or "1-Android" when that value is
        // empty.
        httpParam.put("deviceNumber", "1-" + if (Common.UNIQUE_OAID.isEmpty()) "Android" else Common.UNIQUE_OAID)

        // Unlike the other two calls, this one sends its parameters as a request body built from
        // httpParam.
        val requestBody = RequestUtil.getRequestBody(httpParam)

        requestData(apiServer.bindPhoneNum(requestBody), object : BaseObserver<BaseDataModel<LoginBean>>(baseView, true) {
            override fun onSuccess(model: BaseDataModel<LoginBean>) {
                model.data?.let {
                    baseView?.bindResult(it)
                } ?: ToastUtil.showToast("登录失败，请稍后再试")
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

}
