/*
 * Backs a TeacherDetailContractView with three requests about one teacher: the profile, that
 * teacher's paged course list, and a log entry built from a loaded profile. Each request builds an
 * HttpParam and sends it either as-is or as a request body from RequestUtil. It then wraps the
 * callbacks in a BaseObserver handed to requestData and sends failures to showError.
 * postTeacherLog needs a TeacherDetailBean, such as the one getTeacherDetail delivers to the view.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.TeacherCourseBean
import uni.UNIA2F2CD6.model.TeacherDetailBean
import uni.UNIA2F2CD6.mvp.contract.TeacherDetailContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class TeacherDetailPresenter(baseView: TeacherDetailContractView) : BasePresenter<TeacherDetailContractView>(baseView) {
    fun getTeacherDetail(teacherId: String?) {
        val params = HttpParam()
        // The teacher id goes under the key id here but under teacherId in the other two requests.
        // Null reply data skips showTeacherDetail.
        params.put("id", teacherId)
        val observable = apiServer.getTeacherDetail(params)
        val baseSubscriber = object : BaseObserver<BaseDataModel<TeacherDetailBean>>(baseView,false) {
            public override fun onSuccess(model: BaseDataModel<TeacherDetailBean>) {
                val data = model.data
                data?.let {
                    baseView?.showTeacherDetail(data)
                }
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }
    fun getTeacherCourseList(teacherId: String?,pageNum:Int,pageSize:Int) {
        val params = HttpParam()
        params.put("teacherId", teacherId)
        params.put("pageNum", pageNum)
        params.put("pageSize", pageSize)
        // Unlike the profile query, these paging fields are serialized into a request body.
        val requestBody = RequestUtil.getRequestBody(params)
        val observable = apiServer.getTeacherCourseList(requestBody)
        val baseSubscriber = object : BaseObserver<BaseDataModel<TeacherCourseBean>>(baseView,false) {
            public override fun onSuccess(model: BaseDataModel<TeacherCourseBean>) {
                val data = model.data
                data?.let {
                    baseView?.showTeacherCourseResult(data)
                }
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }
    fun postTeacherLog(data:TeacherDetailBean){
        val params = HttpParam()
        // Copies four profile fields into the body. Success triggers no view callback, so the view
        // only sees failures.
        params.put("teacherId", data.id)
        params.put("headUrl", data.headUrl)
        params.put("fullName", data.fullName)
        params.put("jobTitle", data.jobTitle)
        val requestBody = RequestUtil.getRequestBody(params)
        val observable = apiServer.postTeacherLog(requestBody)
        val baseSubscriber = object : BaseObserver<BaseDataModel<Any>>(baseView,false) {
            public override fun onSuccess(model: BaseDataModel<Any>) {
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }
}
