/*
 * Fetches one page of information items within a category and passes the result or the error to
 * the view. The category and page number come from the caller, while the page size is set here.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.InformationBean
import uni.UNIA2F2CD6.mvp.contract.HotInformationSubContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class HotInformationSubPresenter(baseView: HotInformationSubContractView) : BasePresenter<HotInformationSubContractView>(baseView) {

    /**
     * pageNum defaults to 1, so a call that gives only the category loads the first page.
     */
    fun getInformationList(categoryId: String?, pageNum: Int = 1) {
        val params = HttpParam()
        params.put("categoryId", categoryId)
        params.put("pageNum", pageNum)
        // The page size is fixed at 20 here, and callers cannot change it.
        params.put("pageSize", 20)
        requestData(
            apiServer.getInformationList(RequestUtil.getRequestBody(params)),
            object : BaseObserver<BaseDataModel<InformationBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<InformationBean>) {
                    model.data?.let { baseView?.showInformationResult(it) }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }
}
