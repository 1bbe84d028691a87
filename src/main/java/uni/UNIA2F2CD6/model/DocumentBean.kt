/*
 * Groups one course's id, name and type with the documents attached to it.
 */
package uni.UNIA2F2CD6.model

data class DocumentBean(
    var courseDocumentList: List<CourseDocument>,
    var courseId: String,
    var courseName: String,
    var courseType: Int,
) {
    /**
     * Each document keeps its size as a string, not a number.
     */
    data class CourseDocument(
        var fileType: String,
        var name: String,
        var size: String,
        var url: String,
    )
}
