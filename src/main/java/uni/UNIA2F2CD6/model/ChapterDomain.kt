/*
 * Holds one chapter with its child lessons, media, notes and questions, and compares chapters by
 * id alone.
 */
package uni.UNIA2F2CD6.model

import java.util.Objects

data class ChapterDomain(
    var childrenList: List<ChapterLessonsBean>?,
    var id: String,
    var isFinish: Int,
    var lessonAudioVideo: ChapterLessonsBean.LessonAudioVideo?,
    var lessonNotes: ChapterLessonsBean.LessonNotes?,
    var lessonQuestionList: List<Any>,
    var name: String,
    var type: Int,
    var isOpen: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // The exact class check means a subclass instance never equals a ChapterDomain.
        if (other == null || javaClass != other.javaClass)
            return false
        val cate = other as ChapterDomain

        return if (id != cate.id)
            false
        else true
    }

    override fun hashCode(): Int {
        // Hashes only id, matching equals, so toggling isOpen or isFinish leaves a chapter's place
        // in hash sets and maps unchanged.
        return Objects.hash(
            id
        )
    }
}
