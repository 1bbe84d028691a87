/*
 * Requests one page of the course list and hands it to the view: getTraceCourseList puts pageNum
 * and pageSize into an HttpParam, requestData from BasePresenter runs the apiServer call, and the
 * BaseObserver passes the returned data to showTraceCourseList or the error code and message to
 * showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.TraceCourseBean
import uni.UNIA2F2CD6.mvp.contract.TraceCourseContractView
import uni.UNIA2F2CD6.net.HttpParam

/**
 *  TraceCoursePresenter 课程列表的 Presenter
 *
 */
class TraceCoursePresenter(baseView: TraceCourseContractView) :
    BasePresenter<TraceCourseContractView>(baseView) {

    /**
     * 分页获取课程列表
     */
    fun getTraceCourseList(pageNum: Int, pageSize: Int) {
        val params = HttpParam()
        // pageNum and pageSize are sent exactly as given, so whether the first page is 0 or 1 is
        // up to the caller.
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        requestData(apiServer.getTraceCourseList(params), object : BaseObserver<BaseDataModel<TraceCourseBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<TraceCourseBean>) {
                model.data.let { baseView?.showTraceCourseList(it!!) }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }


}
