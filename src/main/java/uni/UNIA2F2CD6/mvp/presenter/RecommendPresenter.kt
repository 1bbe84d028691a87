/*
 * Fetches one page of recommendations for an id and passes it to a RecommendView. The paging
 * parameters and id are posted as a request body. A missing payload shows a data-error toast
 * instead of calling the view, and request failures go to showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.RecommendBean
import uni.UNIA2F2CD6.mvp.contract.RecommendView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class RecommendPresenter(baseView: RecommendView) : BasePresenter<RecommendView>(baseView) {

    /**
     * Defaults request the first page with 20 items. For example, getRecommendList("7") sends
     * pageNum 1 and pageSize 20.
     */
    fun getRecommendList(id: String, pageSize: Int = 20, pageNum: Int = 1) {
        val param = HttpParam()
        param["id"] = id
        param["pageSize"] = pageSize
        param["pageNum"] = pageNum
        val request = RequestUtil.getRequestBody(param)
        val recommendList = apiServer.getRecommendList(request)
        requestData(recommendList, object : BaseObserver<BaseDataModel<RecommendBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<RecommendBean>) {
                val model1 = model.data
                // When data is null, only the toast appears and showRecommendResult is skipped.
                if (null != model1 && null != baseView) {
                    baseView?.showRecommendResult(model1)
                } else {
                    ToastUtil.showToast("数据错误")
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }

        })
    }


}
