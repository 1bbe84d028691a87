package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.CourseInfoBean
import uni.UNIA2F2CD6.model.OrderDetailBean

/**
 * Description:支付成功契约
 */
interface PaySuccessContractView:BaseView {
    /**显示订单详情*/
    fun showOrderDetail(data: OrderDetailBean)
    /**显示项目信息，其实是课程信息*/
    fun showProjectInfo(data: CourseInfoBean)
}
