package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.OrderDetailBean

/**
 * Description:订单详情契约
 */
interface OrderDetailContractView:BaseView {
    /**显示订单详情*/
    fun showOrderDetail(data: OrderDetailBean)
}
