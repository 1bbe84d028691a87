/*
 * Declares one BaseView callback that receives a nullable AnswersBean, so implementers must handle
 * null.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.AnswersBean

/**
 * 政策热点Fragment View
 * @constructor
 */
interface HotAnswerContractView : BaseView {
    fun showAnswerResult(data: AnswersBean?)
}
