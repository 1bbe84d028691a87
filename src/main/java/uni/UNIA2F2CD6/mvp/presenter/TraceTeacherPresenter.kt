/*
 * Requests one page of the teacher list and hands it to the view: getTraceTeacherList puts pageNum
 * and pageSize into an HttpParam, requestData from BasePresenter runs the apiServer call, and the
 * BaseObserver passes the returned data to showTraceTeacherList or the error code and message to
 * showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.TraceTeacherBean
import uni.UNIA2F2CD6.mvp.contract.TraceTeacherContractView
import uni.UNIA2F2CD6.net.HttpParam

/**
 *  TraceTeacherPresenter 讲师列表的 Presenter
 *
 */
class TraceTeacherPresenter(baseView: TraceTeacherContractView) :
    BasePresenter<TraceTeacherContractView>(baseView) {

    /**
     * 分页获取讲师列表
     */
    fun getTraceTeacherList(pageNum: Int, pageSize: Int) {
        val params = HttpParam()
        // pageNum and pageSize are sent exactly as given, so whether the first page is 0 or 1 is
        // up to the caller.
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        requestData(apiServer.getTraceTeacherList(params), object : BaseObserver<BaseDataModel<TraceTeacherBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<TraceTeacherBean>) {
                model.data.let { baseView?.showTraceTeacherList(it!!) }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }


}
