/*
 * Sends the collected-question requests and hands their results to a CollectQuestionContractView.
 * Each method builds an HttpParam, turns it into a body with RequestUtil, calls the matching
 * apiServer endpoint and gives the result to requestData with a BaseObserver. On success, non-null
 * data goes to the view or a toast is shown. On error, the code and message go to showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.CollectQuestionBean
import uni.UNIA2F2CD6.model.QuestionDetailBean
import uni.UNIA2F2CD6.mvp.contract.CollectQuestionContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class CollectQuestionPresenter(baseView: CollectQuestionContractView) :
    BasePresenter<CollectQuestionContractView>(baseView) {

    /**
     * Fetches one page of collected questions. flag 2 and cancelCount 0 are sent the same on every
     * call; only the paging values change.
     */
    fun getCollectQuestionList(pageNum: Int, pageSize: Int) {
        val params = HttpParam()
        params.put("flag", 2)
        params.put("pageNum", pageNum)
        params.put("pageSize", pageSize)
        params.put("cancelCount", 0)
        val requestBody = RequestUtil.getRequestBody(params)
        val collectQuestionList = apiServer.getCollectQuestionList(requestBody)
        requestData(collectQuestionList, object : BaseObserver<BaseDataModel<CollectQuestionBean>>(baseView){
            override fun onSuccess(model: BaseDataModel<CollectQuestionBean>) {
                // When data is null the view gets no callback and no error, so the list simply
                // stays as it was.
                model.data?.let { baseView?.showCollectQuestionList(it) }
            }
            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    /**
     * status is the question's current status, not the target one, so callers pass what the item
     * shows now.
     */
    fun changeCollectQuestionStatus(status : Int, courseId : String, questionId: String) {
        val params = HttpParam().apply {
            put("courseId", courseId)
            put("questionId", questionId)
            // Request the opposite of the current status
            put("status", if (status == 1) 2 else 1)
        }
        val requestBody = RequestUtil.getRequestBody(params)
        val observable = apiServer.changeCollectQuestionStatus(requestBody)
        requestData(observable, object : BaseObserver<BaseDataModel<CollectQuestionBean>>(baseView) {
            override fun onSuccess(model: BaseDataModel<CollectQuestionBean>) {
                // The toast is chosen from the passed-in status, not from the response. For
                // example, status 1 sends 2 and shows the cancel message; any other value sends 1
                // and shows the success message.
                if (status == 1) ToastUtil.showToast("取消收藏") else ToastUtil.showToast("收藏成功")
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    fun getQuestionDetail(question: CollectQuestionBean.Question) {
        val params = HttpParam().apply {
            put("id", question.id)
        }
        val requestBody = RequestUtil.getRequestBody(params)
        val questionDetail = apiServer.getQuestionDetail(requestBody)
        requestData(questionDetail, object : BaseObserver<BaseDataModel<QuestionDetailBean>>(baseView) {
            override fun onSuccess(model: BaseDataModel<QuestionDetailBean>) {
                model.data?.let {
                    // The clicked question is passed back along with its detail so the view can
                    // match the two.
                    baseView?.showQuestionDetail(it, question)
                }

            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }

        })
    }

}
