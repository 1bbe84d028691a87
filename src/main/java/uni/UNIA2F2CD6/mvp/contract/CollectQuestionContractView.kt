package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.CollectQuestionBean
import uni.UNIA2F2CD6.model.QuestionDetailBean

/**
 * 收藏问题页面View
 * @constructor
 */
interface CollectQuestionContractView : BaseView {
    /**
     * 显示收藏问题列表
     * @param data CollectQuestionBean
     */
    fun showCollectQuestionList(data: CollectQuestionBean)

    /**
     * 显示问题详情
     * @param data QuestionDetailBean
     * @param question CollectQuestionBean.Question
     */
    fun showQuestionDetail(
        data: QuestionDetailBean,
        question: CollectQuestionBean.Question,
    )
}
