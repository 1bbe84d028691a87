/*
 * Loads the study plan with an empty parameter set and hands it to the view; the caller decides
 * whether a loading indicator shows.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.PlanBean
import uni.UNIA2F2CD6.mvp.contract.ScheduleContractView
import uni.UNIA2F2CD6.net.HttpParam

class SchedulePresenter(view: ScheduleContractView) : BasePresenter<ScheduleContractView>(view) {


    fun getStudyPlan(showLoading: Boolean) {
        val httpParam = HttpParam()
        val observable = apiServer.studyPlan(httpParam)
        requestData(observable, object : BaseObserver<BaseDataModel<PlanBean>>(baseView, showLoading) {
            override fun onSuccess(model: BaseDataModel<PlanBean>) {
                val it = model.data
                // A response with no data is dropped silently, so the view gets neither
                // showStudyPlan nor showError for it.
                if (it != null) {
                    baseView?.showStudyPlan(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
}
