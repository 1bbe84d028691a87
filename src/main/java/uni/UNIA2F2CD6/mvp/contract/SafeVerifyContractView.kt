package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * Description:安全验证契约
 */
interface SafeVerifyContractView:BaseView {
    /**验证码获取成功*/
    fun getVerifyCodeSuccess()

    /**校验验证码结果的回调*/
    fun checkCodeResult(result:String)
}
