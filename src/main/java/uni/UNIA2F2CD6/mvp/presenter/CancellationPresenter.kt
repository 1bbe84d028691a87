/*
 * Sends an account-cancellation request with an empty parameter set; any successful reply,
 * whatever its data, tells the view cancellation succeeded, and a failure goes to showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.mvp.contract.CancellationContractView
import uni.UNIA2F2CD6.net.HttpParam

class CancellationPresenter(baseView: CancellationContractView) : BasePresenter<CancellationContractView>(baseView) {
    /* 注销账号 */
    fun cancellation() {
        val param = HttpParam()
        requestData(apiServer.cancellation(param), object :
            BaseObserver<BaseDataModel<Any?>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Any?>) {
                // The data is typed Any? and never read.
                baseView?.cancellationSuccess()
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
}
