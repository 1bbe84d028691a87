/*
 * Loads the document list for a project and passes it to CourseMaterialContractView, showing a
 * toast when the response has no data and routing failures to showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.DocumentBean
import uni.UNIA2F2CD6.mvp.contract.CourseMaterialContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.ToastUtil

class CourseMaterialPresenter(baseView: CourseMaterialContractView) : BasePresenter<CourseMaterialContractView>(baseView) {

    fun getDocumentList(projectId: String?) {
        requestData(apiServer.getDocumentList(HttpParam().apply {
            put("projectId", projectId)
        }), object : BaseObserver<BaseDataModel<List<DocumentBean>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<List<DocumentBean>>) {
                // With null data the view is not called and a toast is shown instead, so
                // showDocumentList only ever gets a non-null list.
                model.data?.let {
                    baseView?.showDocumentList(it)
                } ?: ToastUtil.showToast("服务器数据错误")
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
}
