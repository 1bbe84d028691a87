package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.QuestionAnswerBean
import uni.UNIA2F2CD6.model.QuestionDetailBean

/**
 * Description:试题详情契约
 */
interface QuestionDetailView:BaseView {
    /**显示试题详情*/
    fun showQuestionDetail(data: QuestionDetailBean)
    /**显示试题答案列表*/
    fun showAnswerList(data: QuestionAnswerBean)
}
