/*
 * Builds phone-verification requests and forwards their results to the contract view: one call
 * asks the server to send a code, the other checks a code the user typed. Both go through the
 * inherited requestData with an observer that shows loading, and every failure is passed to
 * showError unchanged.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.mvp.contract.SafeVerifyContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

/**
 * 安全验证业务层
 *
 */
class SafeVerifyPresenter(view: SafeVerifyContractView) : BasePresenter<SafeVerifyContractView>(view) {

    /**
     * 获取验证码
     * areaType 为 1 时手机号码前加 852 区号
     */
    fun getVerifyCode(areaType: Int, phoneNum: String) {
        val httpParam = HttpParam()
        // With areaType 1 the digits are prefixed, so 12345678 is sent as 85212345678; any other
        // areaType sends the number as given.
        if (areaType == 1) {
            httpParam.put("phoneNum", "852$phoneNum")
        } else {
            httpParam.put("phoneNum", phoneNum)
        }
        // Here the HttpParam itself goes to the API, whereas checkCode first wraps it with
        // RequestUtil into a request body.
        val observable = apiServer.getVerifyCode(httpParam)
        requestData(
            observable,
            object : BaseObserver<BaseDataModel<String>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<String>) {
                    baseView.getVerifyCodeSuccess()
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }

    /**
     * 检查验证码是否正确
     * @param checkCode 验证码
     */
    fun checkCode(checkCode: String, phoneNum: String) {
        val httpParam = HttpParam()
        // No prefix is added here and the key is phoneNumber, so the number is sent exactly as
        // passed.
        httpParam.put("phoneNumber", phoneNum)
        httpParam.put("checkCode", checkCode)
        val body = RequestUtil.getRequestBody(httpParam)
        val observable = apiServer.checkCode(body)
        requestData(
            observable, object : BaseObserver<BaseDataModel<String>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<String>) {
                    baseView.checkCodeResult(model.data ?: "")
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

}
