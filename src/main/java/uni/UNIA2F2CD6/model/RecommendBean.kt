/*
 * Each Recommend row carries exactly the CourseBean fields under a type of its own.
 */
package uni.UNIA2F2CD6.model

/**
 * One page of projects recommended next to a course.
 */
data class RecommendBean(
    var list: List<Recommend> = mutableListOf(),
    var lastPage: Int = 0
) {
    class Recommend : ProjectCourseBean.CourseBean()
}
