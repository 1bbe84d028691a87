/*
 * View callback that shows the traced-course list from a TraceCourseBean.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.TraceCourseBean

interface TraceCourseContractView:BaseView {
    /**展示追踪课程列表*/
    fun showTraceCourseList(data:TraceCourseBean)
}
