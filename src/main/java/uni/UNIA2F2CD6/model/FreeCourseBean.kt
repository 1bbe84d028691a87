/*
 * Mutable data classes that hold one free course entry, with its project details, teacher fields
 * and image strings nested inside it.
 */
package uni.UNIA2F2CD6.model

data class FreeCourseBean(
    var id: String,
    var imgUrl: String,
    var pid: String,
    var projectInfoVO: ProjectInfoVO
) {
    /**
     * Price and sales are whole numbers, and every text field is a non-null String.
     */
    data class ProjectInfoVO(
        var describe: String,
        var id: String,
        var images: Images,
        var name: String,
        var price: Int,
        var sales: Int,
        var teacherHeadUrl: String,
        var teacherJobTitle: String,
        var teacherName: String
    ) {
        data class Images(
            var header: String,
            var list: String,
            var title: String
        )
    }
}
