/*
 * Pairs a mutable list of nested Course records with a total count, which is stored apart from the
 * list's size.
 */
package uni.UNIA2F2CD6.model

data class CollectCourseBean(
    var list: MutableList<Course>,
    var totalCount: Int
) {
    data class Course(
        var createTime: String,
        var describe: String,
        var id: String,
        var projectId: String,
        var projectImage: String,
        var projectName: String,
        var soldBase: Int,
        var status: Int
    )
}
