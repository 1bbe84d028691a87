package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.CollectStatusBean
import uni.UNIA2F2CD6.model.CounselorBean
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.PromotionBean
import uni.UNIA2F2CD6.model.TeacherBean

/**
 * 课程预览View
 * @constructor
 */
interface CourseDetailView : BaseView {
    /**
     * 显示课程详情
     * @param data CourseDetailBean
     */
    fun showCourseDetail(data: CourseDetailBean?)

    /**
     * 显示老师
     * @param data List<TeacherBean>
     */
    fun showTeacherList(data: List<TeacherBean>?)

    /**
     * 显示收藏状态
     * @param data CollectStatusBean
     */
    fun showCollectStatus(data: CollectStatusBean)

    /**
     * 收藏结果
     * @param status Int
     */
    fun collectResult(status: Int)

    /**
     * Shows the counselor information for this course.
     */
    fun showCounselorInfo(data: CounselorBean?)

    /**
     * Shows the promotion information for this course; it arrives separately from the course
     * detail.
     */
    fun showPromotionInfo(data: PromotionBean?)
}
