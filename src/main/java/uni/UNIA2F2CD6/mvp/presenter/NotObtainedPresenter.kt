/*
 * Drives the certificate screen: it lists items not yet obtained, checks certificate status for a
 * chosen item and applies for its certificate. Each call builds parameters, passes the Observable
 * to requestData and routes the result to a NotObtainedContractView method, with failures sent to
 * showError. The GraduationBean given to checkCertificate and applyCertificate is held by the
 * observer's closure, so the view can link the reply to the item that started it.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.Observable
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.GraduationBean
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.mvp.contract.NotObtainedContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class NotObtainedPresenter(baseView: NotObtainedContractView) : BasePresenter<NotObtainedContractView>(baseView) {

    // 获取未获得
    fun getNotObtainedList() {
        val params = HttpParam()
        // No filter parameters are sent, so the server decides which list to return.
        val notObtainedList: Observable<BaseDataModel<List<GraduationBean>>> = apiServer.getNotObtainedList(params)
        requestData(
            notObtainedList,
            object : BaseObserver<BaseDataModel<List<GraduationBean>>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<List<GraduationBean>>) {
                    // A null payload skips the view call entirely, while an empty list is still
                    // shown.
                    model.data?.let {
                        baseView.showGraduationList(it)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    // 检测证书状态
    fun checkCertificate(graduationBean: GraduationBean) {
        val params = HttpParam()
        // The bean is not sent to the server and is kept only to pass back with the result.
        val checkCertificate: Observable<BaseDataModel<UserInfoBean>> = apiServer.checkCertificate(params)
        requestData(
            checkCertificate,
            object : BaseObserver<BaseDataModel<UserInfoBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<UserInfoBean>) {
                    // data may be null and is forwarded as-is, so showCheckCertificateStatus must
                    // handle a missing user.
                    val data = model.data
                    baseView.showCheckCertificateStatus(data, graduationBean)
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }

    // 申请证书
    fun applyCertificate(graduationBean: GraduationBean) {
        val params = HttpParam()
        // Three IDs from the chosen bean identify which certificate to apply for.
        params["orderId"] = graduationBean.orderId
        params["projectId"] = graduationBean.projectId
        params["certificateId"] = graduationBean.certificateId
        // Unlike the other calls, the map is turned into a request body by RequestUtil instead of
        // being passed directly.
        val applyCertificate: Observable<BaseDataModel<Any>> = apiServer.applyCertificate(
            RequestUtil.getRequestBody(params)
        )
        requestData(
            applyCertificate,
            object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<Any>) {
                    baseView?.applySuccess()
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }
}
