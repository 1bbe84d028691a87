package uni.UNIA2F2CD6.model

/**
 * One page of projects from the project list; the search, recommend and teacher-course pages
 * carry the same CourseBean rows under their own names.
 */
data class ProjectCourseBean(
    var list: List<CourseBean> = mutableListOf(),
    var lastPage: Int = 0
) {
    /**
     * A project card; price is in fen, 0 meaning free.
     */
    open class CourseBean(
        var id: String = "",
        var images: CourseDetailBean.Images = CourseDetailBean.Images(),
        var name: String = "",
        var describe: String = "",
        var sales: Int = 0,
        var price: Int = 0
    )
}
