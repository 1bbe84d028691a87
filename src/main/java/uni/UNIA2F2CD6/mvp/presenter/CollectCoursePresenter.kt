/*
 * Sends three requests to the favourites and project endpoints, one for each method. Results are
 * pushed to the view or shown as toasts rather than returned, so callers learn of success only
 * through CollectCourseContractView. Each method builds an HttpParam, wraps it as a request body
 * with RequestUtil, gets an Observable from apiServer and subscribes through requestData with a
 * BaseObserver. Every onError forwards the code and message to baseView.showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.Observable
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.CollectCourseBean
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.mvp.contract.CollectCourseContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class CollectCoursePresenter(baseView: CollectCourseContractView) : BasePresenter<CollectCourseContractView>(baseView) {

    /**
     * 项目收藏列表
     * */
    fun getCollectCourseList(pageNum: Int, pageSize: Int) {
        val param = HttpParam()
        // Every list request sends the fixed values flag 2 and cancelCount 0, and passes the
        // caller's paging values on unchanged.
        param["flag"] = 2
        param["pageNum"] = pageNum
        param["pageSize"] = pageSize
        param["cancelCount"] = 0
        val resultCall = apiServer.getCollectCourseList(RequestUtil.getRequestBody(param))
        requestData(resultCall, object : BaseObserver<BaseDataModel<CollectCourseBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<CollectCourseBean>) {
                // When the response has no data, the view is not called, so the list it shows
                // stays unchanged.
                model.data?.let {
                    baseView?.showCollectCourseList(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    /**
     * 项目收藏或取消收藏
     * */
    fun projectCollect(projectId: String, status: Int) {
        val param = HttpParam()
        param["projectId"] = projectId
        // The caller passes the current status and this line sends the opposite one: 1 is sent as
        // 2, and any other value, for example 0 or 2, is sent as 1.
        param["status"] = if (status == 1) 2 else 1
        val resultCall: Observable<BaseDataModel<Any>> = apiServer.projectCollect(RequestUtil.getRequestBody(param))
        requestData(resultCall, object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Any>) {
                // The toast is chosen from the same input status as the request. Input 1 shows the
                // "取消收藏" toast, and any other value shows the "收藏成功" toast.
                if (status == 1) {
                    ToastUtil.showToast("取消收藏")
                } else {
                    ToastUtil.showToast("收藏成功")
                }

            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    /**
     * 获取项目详情
     * */
    fun getProjectDetail(projectId: String) {
        val param = HttpParam()
        param["projectId"] = projectId
        val resultCall: Observable<BaseDataModel<CourseDetailBean?>> = apiServer.getProjectDetail(RequestUtil.getRequestBody(param))
        requestData(resultCall, object : BaseObserver<BaseDataModel<CourseDetailBean?>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<CourseDetailBean?>) {
                // The returned CourseDetailBean is never read. On success the view receives only
                // the projectId this method was given.
                baseView?.showProjectDetail(projectId)
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }


}
