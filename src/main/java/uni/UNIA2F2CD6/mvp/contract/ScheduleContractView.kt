package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.PlanBean

/**
 * Description:课表契约
 */
interface ScheduleContractView : BaseView {

    /**
     * 显示学习计划
     */
    fun showStudyPlan(data: PlanBean)
}
