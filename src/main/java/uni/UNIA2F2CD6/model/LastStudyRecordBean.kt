/*
 * Holds one study record tying a user, course, catalog entry, order and project together.
 */
package uni.UNIA2F2CD6.model

data class LastStudyRecordBean(
    var appUserId: String,
    var courseCatalogId: String,
    var courseCatalogName: String,
    var courseId: String,
    var duration: Int,
    var id: String,
    var isFinish: Int,
    var orderId: String,
    var projectId: String
)
