/*
 * TeacherBean is a CourseBean subclass with no extra fields, so each row is a project card.
 */
package uni.UNIA2F2CD6.model

/**
 * One page of a teacher's courses; the rows are project cards despite their name.
 */
data class TeacherCourseBean(
    var lastPage: Int = 0,
    var list: List<TeacherBean> = mutableListOf()
) {
    class TeacherBean : ProjectCourseBean.CourseBean()
}
