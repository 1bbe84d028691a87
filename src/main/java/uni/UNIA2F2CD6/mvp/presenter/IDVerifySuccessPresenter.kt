/*
 * Fetches the stored identity info for the verification-success view and shows it, or passes the
 * error code and message to the view.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.IdentityInfoBean
import uni.UNIA2F2CD6.mvp.contract.IDVerifySuccessContractView
import uni.UNIA2F2CD6.net.HttpParam

class IDVerifySuccessPresenter(baseView: IDVerifySuccessContractView) : BasePresenter<IDVerifySuccessContractView>(baseView) {

    fun getIdentityInfo() {
        val params = HttpParam()
        // The empty HttpParam goes to the API directly, and a reply with null data leaves the view
        // untouched.
        requestData(
            apiServer.getIdentityInfo(params),
            object : BaseObserver<BaseDataModel<IdentityInfoBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<IdentityInfoBean>) {
                    model.data?.let { baseView?.showIdentityInfo(it) }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }
}
