/*
 * Declares evaluation view callbacks for tag lists, evaluation data and two Boolean results.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.EvaluateBean
import uni.UNIA2F2CD6.model.EvaluateTagBean

interface EvaluateContractView : BaseView {

    /**
     * 显示老师评价
     * @param data List<EvaluateTagBean>
     */
    fun showEvaluateDataList(data: List<EvaluateTagBean>)

    /**
     * This overloads the method above and is chosen at compile time when the argument is an
     * EvaluateBean or null.
     */
    fun showEvaluateDataList(data: EvaluateBean?)

    fun showEvaluateResult(data: Boolean)

    fun checkEvaluateResult(data: Boolean)

}
