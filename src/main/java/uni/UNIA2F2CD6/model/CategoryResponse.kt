/*
 * Holds a course summary in which every field is nullable and may be absent.
 */
package uni.UNIA2F2CD6.model

data class CategoryResponse(
    val chapterSum: Int?,
    val courseType: Int?,
    val coverUrl: String?,
    val name: String?,
    val id: String?,
    val lessonCount: Int?
)
