/*
 * Loads the user's study courses into a CourseContractView and offers suspend wrappers for
 * agreement and membership checks. getStudyCourse does not suspend: its observer pushes a non-null
 * result to the view or shows the error. The suspend methods wrap the callback-based requestData
 * in suspendCancellableCoroutine, so a coroutine caller waits for a single result and gets the
 * response data or a Boolean back. On a request error the view's showError runs and the call also
 * throws a Throwable carrying the server message.
 */
package uni.UNIA2F2CD6.mvp.presenter

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.HasAgreementResult
import uni.UNIA2F2CD6.model.HasReadAgreementResult
import uni.UNIA2F2CD6.model.MyCourseResponse
import uni.UNIA2F2CD6.mvp.contract.CourseContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class CoursePresenter(baseView: CourseContractView) : BasePresenter<CourseContractView>(baseView) {
    fun getStudyCourse(entitlementType: Int, projectName: String, pageIndex: Int) {
        val httpParam = HttpParam()
        httpParam.put("entitlementType", entitlementType)
        httpParam.put("projectName", projectName) //查询课程名称
        httpParam.put("pageNum", pageIndex) //第几页
        // Page size is fixed at 20 here; callers choose only which page to load through pageIndex.
        httpParam.put("pageSize", 20) //每页显示数量
        val body = RequestUtil.getRequestBody(httpParam)
        apiServer.getStudyCourse(body)
            .let {
                requestData(it, object : BaseObserver<BaseDataModel<MyCourseResponse>>(baseView,false) {

                    override fun onSuccess(model: BaseDataModel<MyCourseResponse>) {
                        // A response with null data is dropped. Neither showCourseResult nor
                        // showError runs, so the view gets no callback at all.
                        model.data?.let {
                            baseView?.showCourseResult(it)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        baseView.showError(code, msg)
                    }

                })
            }
    }

    /**
     * projectId is passed straight to hasAgreement rather than wrapped in a request body; the
     * returned result may be null.
     */
    suspend fun isAgreement(projectId: String): HasAgreementResult? = suspendCancellableCoroutine {  conn->
        apiServer.hasAgreement(projectId).let {
            requestData(it, object : BaseObserver<BaseDataModel<HasAgreementResult?>>(baseView,false) {
                override fun onSuccess(model: BaseDataModel<HasAgreementResult?>) {
                    // Resumes only while the coroutine is still active, so a caller cancelled
                    // during the request is not handed the result.
                    if(conn.isActive){
                        conn.resume(model.data)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                    conn.resumeWithException(Throwable(msg))
                }
            })
        }
    }

    /**
     * Checks the agreement read state for a project and order. projectId is sent twice, as
     * targetId and as project, and the user id comes from UserManager.
     */
    suspend fun isRead(projectId: String,orderId: String): HasReadAgreementResult? = suspendCancellableCoroutine { conn->
        val param = HttpParam()
        param.put("targetType", "1")
        param.put("targetId", projectId)
        param.put("userId", UserManager.manager.getUserInfo().userId)
        param.put("project", projectId)
        param.put("orderId", orderId)
        val requestBody = RequestUtil.getRequestBody(param)
        apiServer.hasReadAgreement(requestBody).let {
            requestData(it, object : BaseObserver<BaseDataModel<HasReadAgreementResult?>>(baseView,false) {
                override fun onSuccess(model: BaseDataModel<HasReadAgreementResult?>) {
                    if(conn.isActive){
                        conn.resume(model.data) }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                    conn.resumeWithException(Throwable(msg))
                }
            })
        }
    }


    /**
     * Records the current user's agreement to the protocol with the given id for a project and
     * order, sending type 2 in the request.
     */
    suspend fun agreementProtocol(agreementId:String?,projectId: String?,orderId: String?):Boolean = suspendCancellableCoroutine { conn->
        val param = HttpParam()
        param.put("targetType", 1)
        param.put("targetId", projectId) //课程Id
        param.put("userId", UserManager.manager.getUserInfo().userId) //用户Id
        param.put("project", projectId) //课程Id
        param.put("id", agreementId) //协议表id
        param.put("orderId", orderId) //订单id
        param.put("type", 2)
        val requestBody = RequestUtil.getRequestBody(param)
        apiServer.agreeProtocol(requestBody).let {
            requestData(it, object : BaseObserver<BaseDataModel<Boolean?>>(baseView,false) {
                override fun onSuccess(model: BaseDataModel<Boolean?>) {
                    // Success is decided by the response code, not by the data. Only code 10000
                    // resumes true, and any other code throws. Because onError also throws, this
                    // function never returns false.
                    if(model.code ==10000){
                        conn.resume(true)
                    }else{
                        conn.resumeWithException(Throwable("协议同意失败"))
                    }
                }
                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                    conn.resumeWithException(Throwable(msg))
                }
            })
        }
    }

    /**
     * Membership is judged only by whether the response carries data. Any non-null payload gives
     * true and a null payload gives false; the payload's content is never inspected.
     */
    suspend fun isWKVip():Boolean = suspendCancellableCoroutine {  conn->
        apiServer.isWKVip().let {
            requestData(it,object : BaseObserver<BaseDataModel<Any?>>(baseView,false){
                override fun onSuccess(model: BaseDataModel<Any?>) {
                    conn.resume(model.data!=null)
                }
                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                    conn.resumeWithException(Throwable(msg))
                }

            })
        }

    }

}
