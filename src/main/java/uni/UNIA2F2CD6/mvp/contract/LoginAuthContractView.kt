/*
 * View callbacks reporting login success, login failure, or a failed phone-number fetch.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

interface LoginAuthContractView:BaseView {
    /**登录成功*/
    fun loginSuccess()

    /**获取手机号失败*/
    fun getPhoneNumFail()

    /**登录失败*/
    fun loginFailure()
}
