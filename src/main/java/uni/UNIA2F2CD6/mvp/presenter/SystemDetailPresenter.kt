/*
 * Loads one system message's detail and confirms that message for a SystemDetailView, both keyed
 * by a message id passed straight to apiServer. Each call wraps the view callbacks in a
 * BaseObserver handed to requestData, and failures go to showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.SystemMsgDetailBean
import uni.UNIA2F2CD6.mvp.contract.SystemDetailView

class SystemDetailPresenter(baseView: SystemDetailView) : BasePresenter<SystemDetailView>(baseView) {
    fun getMessageInfo(id: String?) {
        val observable = apiServer.getMessageInfo(id)
        val baseSubscriber = object : BaseObserver<BaseDataModel<SystemMsgDetailBean>>(baseView,false) {
            public override fun onSuccess(model: BaseDataModel<SystemMsgDetailBean>) {
                val data = model.data
                // A success reply with null data is dropped silently, so the view gets neither
                // showSystemDetail nor showError.
                data?.let {
                    baseView?.showSystemDetail(data)
                }
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }

    fun confirmMessageDetail(id: String?) {
        // The confirmation's reply data is unused, and any success calls confirmSuccess.
        val observable = apiServer.confirmMessageDetail(id)
        val baseSubscriber = object : BaseObserver<BaseDataModel<Any>>(baseView,true) {
            public override fun onSuccess(model: BaseDataModel<Any>) {
                baseView?.confirmSuccess()
            }

            public override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        }
        requestData(observable, baseSubscriber)
    }
}
