/*
 * Loads one page of orders filtered by status, sends the parameters as a request body and passes
 * the result to OrderAllContractView.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.OrderBean
import uni.UNIA2F2CD6.mvp.contract.OrderAllContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class OrderAllPresenter(baseView: OrderAllContractView): BasePresenter<OrderAllContractView>(baseView) {

    /**
     * orderStatus, pageNum and pageSize are sent unchanged, with no range checks.
     */
    fun getOrderList(orderStatus: Int, pageNum: Int, pageSize: Int) {

        val params = HttpParam().apply {
            put("orderStatus", orderStatus)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        val body = RequestUtil.getRequestBody(params)

        requestData(
            apiServer.getOrderList(body),
            object : BaseObserver<BaseDataModel<OrderBean>>(baseView) {
                override fun onSuccess(model: BaseDataModel<OrderBean>) {
                    // A null data field is not silent here: the elvis branch shows a toast and
                    // showOrderResult is not called.
                    model.data?.let {
                        baseView?.showOrderResult(it)
                    } ?: ToastUtil.showToast("服务器数据错误")
                }

                // Request failures go to showError, not to the toast used for missing data.
                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }
}
