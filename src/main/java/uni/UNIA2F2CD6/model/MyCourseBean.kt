/*
 * Holds one course entry as a mutable data class, with string fields for class, teacher, project
 * and status, a Double progress, and an untyped course list.
 */
package uni.UNIA2F2CD6.model

/**
 * Every property is non-null with no default, so each must be supplied when constructing.
 */
data class MyCourseBean(
    var appUserId: String,
    var classMasterName: String,
    var className: String,
    var classTypeName: String,
    var id: String,
    var learnMode: String,
    var orderId: String,
    var progress: Double,
    var projectBegin: String,
    var projectCourseList: Any,
    var projectDescribe: String,
    var projectEnd: String,
    var projectId: String,
    var projectImages: String,
    var projectName: String,
    var projectStatus: String,
    var teacherName: String,
    var unlockMode: String
)
