/*
 * Holds one course's catalog summary and whether its catalog is open; equality rests on courseId
 * alone, so a changed isOpen or chapterList keeps beans equal.
 */
package uni.UNIA2F2CD6.model

import java.util.Objects

data class CourseCatalogBean(
    var chapterCount: Int,
    var courseCoverUrl: String,
    var courseId: String,
    var courseName: String,
    var courseType: Int,
    var lessonCount: Int,
    var teachers: List<Any>,
    var chapterList: List<Any>?,
    var isOpen: Boolean = false // 目录是否打开
) {
    override fun hashCode(): Int {
        // Hashes only courseId to stay consistent with equals, so two beans with the same courseId
        // always share a hash.
        return Objects.hash(courseId)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val cate = obj as CourseCatalogBean
        return courseId == cate.courseId
    }
}
