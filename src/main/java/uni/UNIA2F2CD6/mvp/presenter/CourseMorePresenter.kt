/*
 * Fetches two kinds of data for a CourseMoreContractView: the class master's info for the current
 * student on a project, and a project's wrong-question list. Each method follows the same path. It
 * fills an HttpParam, turns it into a request body with RequestUtil, and hands the API call to the
 * inherited requestData with a BaseObserver. That observer passes the response data, or the error
 * code and message, back to baseView.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.TeacherInfoBean
import uni.UNIA2F2CD6.model.WrongQuestionBean
import uni.UNIA2F2CD6.mvp.contract.CourseMoreContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class CourseMorePresenter(baseView: CourseMoreContractView) : BasePresenter<CourseMoreContractView>(baseView) {
    fun getClassMasterInfo(projectId: String?) {
        val param = HttpParam()
        // The student id is not a parameter; it is read from UserManager's current user info each
        // time the request is built.
        param.put("appStudentId", UserManager.manager.getUserInfo().userId)
        param.put("projectId", projectId)
        val requestBody = RequestUtil.getRequestBody(param)
        apiServer.getClassMasterInfo(requestBody).let {
            requestData(it, object : BaseObserver<BaseDataModel<TeacherInfoBean?>>(baseView,false) {
                override fun onSuccess(model: BaseDataModel<TeacherInfoBean?>) {
                    // model.data may be null and is passed on unchanged, so showTeacherInfo must
                    // cope with a missing teacher.
                    baseView?.showTeacherInfo(model.data)
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
        }
    }

    fun getWrongQuestionList(projectId: String?) {
        val param = HttpParam()
        // Only projectId is sent here, unlike getClassMasterInfo, which also sends the student id.
        param.put("projectId", projectId)
        val requestBody = RequestUtil.getRequestBody(param)
        apiServer.getWrongQuestionList(requestBody).let {
            requestData(it, object : BaseObserver<BaseDataModel<WrongQuestionBean?>>(baseView,false) {
                override fun onSuccess(model: BaseDataModel<WrongQuestionBean?>) {
                    // As with the teacher info, a null list is forwarded to the view rather than
                    // filtered out.
                    baseView?.showWrongQuestionList(model.data)
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
        }
    }
}
