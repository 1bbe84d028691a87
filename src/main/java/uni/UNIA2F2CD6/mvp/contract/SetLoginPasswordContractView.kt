package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * Description:重置密码契约
 */
interface SetLoginPasswordContractView:BaseView {
    /**修改密码结果*/
    fun setPasswordResult(result:Boolean)
}
