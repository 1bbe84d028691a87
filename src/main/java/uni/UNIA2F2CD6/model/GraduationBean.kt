/*
 * Mutable data class that holds one certificate record, linked to a user, an order and a project
 * by id strings.
 */
package uni.UNIA2F2CD6.model

data class GraduationBean (
    var appUserId: String,
    var certificateId: String,
    var certificateName: String,
    var certificateUrl: String,
    var id: String,
    var orderId: String,
    var projectId: String,
    var projectName: String
)
