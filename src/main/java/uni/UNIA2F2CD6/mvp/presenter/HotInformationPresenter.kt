/*
 * Loads the list of information categories, sending no parameters, and passes the list or the
 * error code and message to the view.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.InformationCategoryBean
import uni.UNIA2F2CD6.mvp.contract.HotInformationContractView
import uni.UNIA2F2CD6.net.HttpParam

class HotInformationPresenter(baseView: HotInformationContractView) : BasePresenter<HotInformationContractView>(baseView) {

    fun getInformationCategory() {
        val params = HttpParam()
        // The empty HttpParam goes to the API as it is, without being turned into a request body
        // by RequestUtil.
        requestData(
            apiServer.getInformationCategory(params),
            object : BaseObserver<BaseDataModel<List<InformationCategoryBean>>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<List<InformationCategoryBean>>) {
                    // A reply with null data skips the view.
                    model.data?.let { baseView?.showInformationList(it) }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }
}
