/*
 * Loads a question and then its answers for a QuestionDetailView. getQuestionDetail calls
 * answerList with the same id once detail data arrives. Answers are therefore fetched only after
 * the detail succeeds with non-null data. answerList can also be called on its own.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.QuestionAnswerBean
import uni.UNIA2F2CD6.model.QuestionDetailBean
import uni.UNIA2F2CD6.mvp.contract.QuestionDetailView

class QuestionDetailPresenter(baseView: QuestionDetailView) : BasePresenter<QuestionDetailView>(baseView) {
    /**
     * The id may be null and is passed unchanged to apiServer.
     */
    fun getQuestionDetail(id: String?) {
        val questionDetail = apiServer.getQuestionDetail(id)
        requestData(questionDetail, object : BaseObserver<BaseDataModel<QuestionDetailBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<QuestionDetailBean>) {
                model.data?.let {
                    baseView?.showQuestionDetail(it)
                    // Runs after showQuestionDetail, so the detail reaches the view before the
                    // answer request starts.
                    answerList(id)
                }

            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    fun answerList(id: String?) {
        val answerList = apiServer.answerList(id)
        // Errors from this request go to showError just like detail errors, so the view cannot
        // tell which request failed.
        requestData(answerList, object : BaseObserver<BaseDataModel<QuestionAnswerBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<QuestionAnswerBean>) {
                model.data?.let {
                    baseView?.showAnswerList(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
}
