/*
 * Carries a course project's order and progress data; projectBegin, projectEnd and isUseVipEquity
 * may be null, and the generated equals compares every field.
 */
package uni.UNIA2F2CD6.model

data class CourseInfoBean(
    var id: String,
    var orderId: String,
    var progress: Double,
    var projectBegin: String?,
    var projectDescribe: String,
    var projectEnd: String?,
    var projectId: String,
    var projectImages: String,
    var projectName: String,
    var startStatus: Int,
    var thirdParty: Int,
    var thirdPartyPlatform: Int,
    var validityType: Int,
    var isUseVipEquity: Boolean?,
)
