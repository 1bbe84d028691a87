package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.SystemMsgDetailBean

/**
 * Description:系统消息详情契约
 */
interface SystemDetailView:BaseView {
    /**展示系统消息详情*/
    fun showSystemDetail(data: SystemMsgDetailBean)
    /**确认成功*/
    fun confirmSuccess()
}
