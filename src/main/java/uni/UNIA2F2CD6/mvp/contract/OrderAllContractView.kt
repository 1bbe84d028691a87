package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.OrderBean

/**
 * Description:全部订单契约
 */
interface OrderAllContractView:BaseView {
    /**展示订单结果*/
    fun showOrderResult(data: OrderBean)
}
