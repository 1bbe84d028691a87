/*
 * Declares the view side of a plan screen, which receives a nullable plan result list and a save
 * confirmation.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.AdjustPlanBean

interface AdjustPlanContractView : BaseView {
    /**
     * 显示测试结果
     * @param data List<AdjustPlanBean>
     */
    fun showPlanResult(data: List<AdjustPlanBean>?)

    /**
     * 保存计划成功
     */
    fun savePlanSuccess()
}
