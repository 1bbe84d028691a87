/*
 * Resets a forgotten password with a phone number and a verification code, hashing the new
 * password with Md5Util before it is sent.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.mvp.contract.SetPasswordContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.Md5Util
import uni.UNIA2F2CD6.utils.RequestUtil

class SetPasswordPresenter(view: SetPasswordContractView) : BasePresenter<SetPasswordContractView>(view) {

    /**
     * 忘记登录密码
     */
    fun updateUserRealPasswordCode(checkCode: String, phoneNum: String, realPassword: String) {
        // The hash is computed once and reused for the request and for the cached user info, so
        // both hold the same value.
        val encode = Md5Util.md5(realPassword)
        val httpParam = HttpParam()
        httpParam.put("phoneNumber", phoneNum)
        // The verification code goes under the key code, not checkCode as in SafeVerifyPresenter.
        httpParam.put("code", checkCode)
        httpParam.put("realPassword", encode)
        httpParam.put("confirmRealPassword", encode)
        val body = RequestUtil.getRequestBody(httpParam)
        val observable = apiServer.updateUserRealPasswordCode(body)
        requestData(observable,
            object : BaseObserver<BaseDataModel<Boolean>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<Boolean>) {
                    baseView.setPasswordResult(model.data ?: false)
                    // The cached user info from UserManager is updated only in the success
                    // callback, after the view has been notified.
                    UserManager.manager.getUserInfo().realPassword = encode
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }
}
