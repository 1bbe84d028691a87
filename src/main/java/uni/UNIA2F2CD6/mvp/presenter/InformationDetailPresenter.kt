/*
 * Fetches one information item's detail by id and hands it to the view through
 * showInformationDetail. A success whose data is null shows nothing and reports no error. Request
 * errors go to showError with the server's code and message.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.InformationDetailBean
import uni.UNIA2F2CD6.mvp.contract.InformationDetailView

 class InformationDetailPresenter : BasePresenter<InformationDetailView>{

    constructor(baseView : InformationDetailView): super(baseView){}

    fun getInformationDetail(id: String?){
        val informationDetail = apiServer.getInformationDetail(id)
        requestData(informationDetail,object: BaseObserver<BaseDataModel<InformationDetailBean?>>(baseView, false){
            override fun onSuccess(model: BaseDataModel<InformationDetailBean?>) {
                // The view is called only when data is present, so an empty payload ends quietly.
                model.data?.let { baseView?.showInformationDetail(it) }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code,msg)
            }
        })
    }
}
