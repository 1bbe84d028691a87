/*
 * Declares BaseView callbacks for a verification code request, a bind result and a completed
 * login.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.LoginBean
import uni.UNIA2F2CD6.model.UserInfoBean

/**
 * 登录View
 * @constructor
 */
interface BindPhoneContractView : BaseView {
    /**
     * 获取验证码成功
     */
    fun getVerifyCodeSuccess()

    /**
     * 显示绑定结果
     * @param data LoginBean
     */
    fun bindResult(data: LoginBean)

    /**
     * Receives a UserInfoBean, while bindResult receives a LoginBean.
     */
    fun loginSuccess(data: UserInfoBean)
}
