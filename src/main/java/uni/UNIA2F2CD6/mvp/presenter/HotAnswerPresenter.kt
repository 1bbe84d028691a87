/*
 * Requests one page of the answer list and hands the reply to the view. The page values go into an
 * HttpParam and become a request body, and a BaseObserver routes success or failure back to the
 * view.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.AnswersBean
import uni.UNIA2F2CD6.mvp.contract.HotAnswerContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class HotAnswerPresenter(baseView: HotAnswerContractView) : BasePresenter<HotAnswerContractView>(baseView) {

    /**
     * The page number and size pass through unchecked, so any limits on them are set by the
     * server.
     */
    fun getKnowledgeList(pageNum: Int, pageSize: Int) {
        val params = HttpParam()
        params.put("pageSize", pageSize)
        params.put("pageNum", pageNum)
        requestData(
            apiServer.getKnowledgeList(RequestUtil.getRequestBody(params)),
            object : BaseObserver<BaseDataModel<AnswersBean>>(baseView, false) {
                override fun onSuccess(model: BaseDataModel<AnswersBean>) {
                    // When the reply carries null data, the view is not called at all.
                    model.data?.let { baseView?.showAnswerResult(it) }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            })
    }
}
