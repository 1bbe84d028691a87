/*
 * Loads an order's detail and a course's study info for a PaySuccessContractView, and posts a
 * record that a protocol was agreed to. Each method follows the same path: build the request from
 * apiServer, hand it to requestData with an anonymous BaseObserver, then forward the payload or
 * the error code and message to the view held by BasePresenter. The three calls share only that
 * view and apiServer, so they do not depend on one another and may be issued in any order.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.CourseInfoBean
import uni.UNIA2F2CD6.model.OrderDetailBean
import uni.UNIA2F2CD6.mvp.contract.PaySuccessContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class PaySuccessPresenter(baseView: PaySuccessContractView) : BasePresenter<PaySuccessContractView>(baseView) {

    //获取订单信息
    fun getOrderDetail(orderId: String) {
        val param = HttpParam()
        // The order id is sent under the key mainId, and the param map itself is passed to the API
        // rather than turned into a body.
        param["mainId"] = orderId
        val orderDetail = apiServer.getOrderDetail(param)
        requestData(orderDetail, object : BaseObserver<BaseDataModel<OrderDetailBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<OrderDetailBean>) {
                // When the response has no data, the view is not called and no message is shown.
                model.data?.let { baseView.showOrderDetail(it) }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    //查询课程信息
    fun courseStudyInfo(projectId: String) {
        val project = apiServer.courseStudyInfoV2(projectId)
        requestData(project, object : BaseObserver<BaseDataModel<CourseInfoBean>>(baseView, true) {
            override fun onSuccess(model: BaseDataModel<CourseInfoBean>) {
                // The local shadows the callback parameter and holds only the payload; a null
                // payload shows a retry toast instead of calling the view.
                val model = model.data
               if (null != model && null != baseView) {
                   baseView.showProjectInfo(model)
               } else {
                   ToastUtil.showToast("请稍后再试")
               }
            }

            override fun onError(code: Int, msg: String) {
               baseView.showError(code, msg)
            }
        })
    }

    /**
     * Unlike getOrderDetail, this sends its params as a request body built by RequestUtil.
     */
    fun saveProtocolRecord (projectId: String, orderId: String, protocolId: String) {
        val param  = HttpParam()
        param["targetType"] = 1
        // The same projectId is sent twice, under targetId and project.
        param["targetId"] = projectId
        // Reads the current user's id from UserManager, so user info must be loaded there before
        // this runs.
        param["userId"] = UserManager.getManager().userInfo.userId
        param["project"] = projectId

        param["id"] = protocolId
        param["orderId"] = orderId
        param["type"] = 1
        val request = RequestUtil.getRequestBody(param)
        val agreeProtocol = apiServer.agreeProtocol(request)
        requestData(agreeProtocol, object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
            // A successful save gives the view no callback; only failures reach it through
            // showError.
            override fun onSuccess(model: BaseDataModel<Any>) {

            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }


}
