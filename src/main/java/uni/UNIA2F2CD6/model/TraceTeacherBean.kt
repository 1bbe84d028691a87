/*
 * Teacher rows hold teacherId, headUrl, fullName and jobTitle. Every field defaults to "", so none
 * is null when constructed.
 */
package uni.UNIA2F2CD6.model

/**
 * One page of the teachers the user viewed; total counts all of them.
 */
data class TraceTeacherBean(
    var total: Int = 0,
    var list: List<Teacher> = mutableListOf()
) {
    data class Teacher(
        var teacherId: String = "",
        var headUrl: String = "",
        var fullName: String = "",
        var jobTitle: String = ""
    )
}
