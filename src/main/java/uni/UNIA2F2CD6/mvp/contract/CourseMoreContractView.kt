package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.TeacherInfoBean
import uni.UNIA2F2CD6.model.WrongQuestionBean

/**
 * 课程更多View
 * @constructor
 */
interface CourseMoreContractView : BaseView {
    /**
     * 显示错题列表
     * @param data WrongQuestionBean
     */
    fun showWrongQuestionList(data: WrongQuestionBean?)

    /**
     * 显示课程老师信息
     * @param data TeacherInfoBean
     */
    fun showTeacherInfo(data: TeacherInfoBean?)
}
