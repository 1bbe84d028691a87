/*
 * Holds one protocol's name, title, content and an Int read flag.
 */
package uni.UNIA2F2CD6.model

data class CourseProtocolBean(
    var content: String,
    var id: String,
    var isRead: Int,
    var name: String,
    var title: String,
)
