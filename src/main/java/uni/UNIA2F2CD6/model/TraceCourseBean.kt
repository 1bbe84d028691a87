package uni.UNIA2F2CD6.model

/**
 * One page of the courses the user viewed; total counts all of them.
 */
data class TraceCourseBean(
    var total: Int = 0,
    var list: List<CourseBean> = mutableListOf()
) {
    /**
     * The fields sent when the footprint was added, with its time.
     */
    data class CourseBean(
        var courseId: String = "",
        var coverUrl: String = "",
        var courseName: String = "",
        var description: String = "",
        var createTime: String = ""
    )
}
