/*
 * Pages through system messages and marks them all read for a SystemMessageContractView. The list
 * request sends a request body built by RequestUtil from pageNum, pageSize and a fixed userType of
 * 1, while the read-all call passes 1 to apiServer directly. Both route results through a
 * BaseObserver given to requestData and report failures via showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.SystemMessageBean
import uni.UNIA2F2CD6.mvp.contract.SystemMessageContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class SystemMessagePresenter(baseView: SystemMessageContractView) : BasePresenter<SystemMessageContractView>(baseView) {
    /**
     * Page number and size are sent unchanged, so the caller tracks which page comes next.
     */
    fun getMessageList(pageNum: Int, pageSize: Int) {
        val params = HttpParam()
        params.put("pageNum", pageNum)
        params.put("pageSize", pageSize)
        params.put("userType", 1)
        val requestBody = RequestUtil.getRequestBody(params)
        val observable = apiServer.getMessageList(requestBody)
        val baseSubscriber = object : BaseObserver<BaseDataModel<SystemMessageBean>>(baseView,false) {
            public override fun onSuccess(model: BaseDataModel<SystemMessageBean>) {
                val data = model.data
                // Null data means no callback at all, so the view's current list stays as it was.
                data?.let {
                    baseView?.showSystemMessageResult(data)
                }
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }
    /**
     * Only the reply's success matters here, since handleReadAll receives no data.
     */
    fun allLookMessage() {
        val observable = apiServer.allLookMessage(1)
        val baseSubscriber = object : BaseObserver<BaseDataModel<Any>>(baseView,false) {
            public override fun onSuccess(model: BaseDataModel<Any>) {
                baseView.handleReadAll()
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }

}
