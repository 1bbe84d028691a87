package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * Description:绑定密码契约
 */
interface SetPasswordContractView:BaseView {
    /**修改密码结果*/
    fun setPasswordResult(result:Boolean)
}
