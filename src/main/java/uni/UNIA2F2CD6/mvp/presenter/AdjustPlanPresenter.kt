/*
 * Manages plan adjustment: loading every project detail plan, removing or joining a plan, and
 * saving the edited list. After removePlan or joinPlan succeeds, the presenter calls
 * getAllProjectDetailPlan, so the view receives the new state through showPlanResult rather than
 * through a separate success callback. savePlan reports through savePlanSuccess instead. joinPlan
 * and savePlan pass true as the BaseObserver's second argument, while the other requests pass
 * false.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.AdjustPlanBean
import uni.UNIA2F2CD6.mvp.contract.AdjustPlanContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class AdjustPlanPresenter(baseView: AdjustPlanContractView) :
    BasePresenter<AdjustPlanContractView>(baseView) {

    fun getAllProjectDetailPlan() {
        // No parameters are set, so the request asks for all plans at once.
        val params = HttpParam()

        val allProjectDetailPlan = apiServer.getAllProjectDetailPlan(params)
        requestData(allProjectDetailPlan, object :
            BaseObserver<BaseDataModel<List<AdjustPlanBean>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<List<AdjustPlanBean>>) {
                // model.data is passed on even when it is null, so showPlanResult must accept a
                // nullable list.
                baseView?.showPlanResult(model.data)
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }

        })
    }

    fun removePlan(projectId: String, orderId: String) {
        val params = HttpParam()
        params["projectId"] = projectId
        // Both projectId and orderId go into the body to name the plan entry to remove.
        params["orderId"] = orderId

        val requestBody = RequestUtil.getRequestBody(params)
        val observable = apiServer.removePlan(requestBody)
        requestData(observable, object : BaseObserver<BaseDataModel<Any?>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Any?>) {
                // This success starts a second request. If that reload fails, the error reaches
                // showError through its own observer.
                getAllProjectDetailPlan()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    fun joinPlan(httpParam: HttpParam) {
        // The caller fills the HttpParam, and it is converted to a body unchanged.
        val requestBody = RequestUtil.getRequestBody(httpParam)
        val observable = apiServer.joinPlan(requestBody)
        requestData(observable, object : BaseObserver<BaseDataModel<Any?>>(baseView, true) {
            override fun onSuccess(model: BaseDataModel<Any?>) {
                getAllProjectDetailPlan()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }

        })
    }

    fun savePlan(data: ArrayList<AdjustPlanBean>) {
        // The whole list is serialized through getRequestBodyAdjustArray, which takes the list
        // itself rather than an HttpParam.
        val requestBody = RequestUtil.getRequestBodyAdjustArray(data)
        val observable = apiServer.savePlan(requestBody)
        requestData(observable, object : BaseObserver<BaseDataModel<Any?>>(baseView, true) {
            override fun onSuccess(model: BaseDataModel<Any?>) {
                // Unlike remove and join, a save does not reload the plan list.
                baseView.savePlanSuccess()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }

        })
    }
}
