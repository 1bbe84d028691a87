package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.SystemMessageBean

/**
 * Description:系统消息契约
 */
interface SystemMessageContractView:BaseView {
    /**展示系统消息结果*/
     fun showSystemMessageResult(data: SystemMessageBean)
    /**一键已读*/
    fun handleReadAll()
}
