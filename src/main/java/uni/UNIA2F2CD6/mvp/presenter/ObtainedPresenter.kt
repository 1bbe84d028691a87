/*
 * Fetches the obtained graduation entries and hands the list to ObtainedContractView, with
 * failures going to showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.GraduationBean
import uni.UNIA2F2CD6.mvp.contract.ObtainedContractView
import uni.UNIA2F2CD6.net.HttpParam

class ObtainedPresenter(baseView: ObtainedContractView): BasePresenter<ObtainedContractView>(baseView) {

    fun getObtainedList() {

        // The HttpParam stays empty and is passed to apiServer directly, not turned into a request
        // body.
        val params = HttpParam().apply {
        }
        requestData(
            apiServer.getObtainedList(params),
            object : BaseObserver<BaseDataModel<List<GraduationBean>>>(baseView) {
                override fun onSuccess(model: BaseDataModel<List<GraduationBean>>) {
                    // A null data field produces no view call and no error.
                    model.data?.let {
                        baseView?.showGraduationList(it)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }
}
