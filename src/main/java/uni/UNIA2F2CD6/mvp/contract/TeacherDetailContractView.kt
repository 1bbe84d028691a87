package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.TeacherCourseBean
import uni.UNIA2F2CD6.model.TeacherDetailBean

/**
 * Description:老师详情契约
 */
interface TeacherDetailContractView:BaseView {
    /** 显示老师详情*/
    fun showTeacherDetail(data: TeacherDetailBean)
    /** 显示老师的课程*/
    fun showTeacherCourseResult(data: TeacherCourseBean)
}
