/*
 * Data holders for a tree of chapter and lesson nodes, where each node may nest child nodes of its
 * own type and carry optional media and note records.
 */
package uni.UNIA2F2CD6.model

/**
 * Recursive through childrenList; as a data class with var fields, its equals and hashCode cover
 * every constructor field, so mutating one alters both.
 */
data class ChapterLessonsBean(
    var courseType: Int?,
    var courseId: String?,
    var childrenList: MutableList<ChapterLessonsBean>?,//每一个列表的时候用
    var id: String?,
    var isFinish: Int,
    var lessonAudioVideo: LessonAudioVideo?,
    var lessonNotes: LessonNotes?,
    var lessonQuestionList: List<Any>,//练习题列表
    var name: String?,
    var type: Int,
    var isSelected: Boolean,
    var level: Int,
) {
    /**
     * Every field is nullable, so consumers must handle any of them being absent; image is
     * untyped.
     */
    data class LessonAudioVideo(
        var audioId: String?,
        var audioName: String?,
        var audioVideoProgress: String?,
        var courseCatalogId: String?,
        var duration: Int?,
        var finish: Boolean?,
        var id: String?,
        var image: Any?,
        var length: Int?,
        var resourcesId: String?,
        var type: Int?,
        var url: String?,
        var videoId: String?,
        var videoName: String?
    )
    /**
     * The images list is nullable and mutable, separate from the single fileId and fileName pair.
     */
    data class LessonNotes(
        var id: String?,
        var courseCatalogId: String?,
        var fileId: String?,
        var fileName: String?,
        var images: MutableList<String>?
    )
}
