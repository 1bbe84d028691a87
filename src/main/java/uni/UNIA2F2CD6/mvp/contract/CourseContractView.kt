package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.MyCourseResponse

/**
 * 课程View
 * @constructor
 */
interface CourseContractView : BaseView {
    /**
     * 显示课程结果
     * @param data MyCourseResponse
     */
    fun showCourseResult(data: MyCourseResponse)
}
