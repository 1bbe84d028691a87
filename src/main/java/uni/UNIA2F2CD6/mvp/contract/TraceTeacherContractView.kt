/*
 * View callback that shows the traced-teacher list from a TraceTeacherBean.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.TraceTeacherBean

interface TraceTeacherContractView:BaseView {
    /**展示追踪老师列表*/
    fun showTraceTeacherList(data:TraceTeacherBean)
}
