/*
 * Fetches start-end chapters and submits plan joins for a StartEndContractView. Each request
 * builds parameters, gets an observable from apiServer, wraps the view callbacks in a BaseObserver
 * and passes both to requestData. Failures go to showError with the server's code and message.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.StartEndBean
import uni.UNIA2F2CD6.mvp.contract.StartEndContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class StartEndPresenter(baseView: StartEndContractView) :
    BasePresenter<StartEndContractView>(baseView) {
    /**
     * Sends projectId and orderId as an HttpParam map. Because of the !!, a success reply with
     * null data throws instead of reaching showResult.
     */
    fun getStartEndChapter(projectId: String, orderId: String) {
        val params = HttpParam()
        params.put("projectId", projectId)
        params.put("orderId", orderId)
        val observable = apiServer.getStartEndChapter(params)
        val baseSubscriber = object : BaseObserver<BaseDataModel<List<StartEndBean>>>(baseView, false) {
            public override fun onSuccess(model: BaseDataModel<List<StartEndBean>>) {
                baseView.showResult(model.data!!)
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }

    fun joinPlan(httpParam: HttpParam) {
        // Serializes the caller's parameters into a request body. The reply's data is ignored, and
        // any success calls saveSuccess.
        val requestBody = RequestUtil.getRequestBody(httpParam)
        val observable = apiServer.joinPlan(requestBody)
        val baseSubscriber = object : BaseObserver<BaseDataModel<Any>>(baseView, true) {
            public override fun onSuccess(model: BaseDataModel<Any>) {
                baseView.saveSuccess()
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }
}
