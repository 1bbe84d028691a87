/*
 * Holds mutable properties for one entry, with two nested data classes for its media record and
 * its notes record; there is storage only, no logic.
 */
package uni.UNIA2F2CD6.model

/**
 * A plain class, not a data class, so equals and hashCode compare identity: two beans with equal
 * fields are not equal. Every property is a non-null var and must be given at construction.
 */
class AuditionBean(
    var childrenListVO: List<Any>,
    var courseId: String,
    var courseName: String,
    var id: String,
    var isShow: Boolean,
    var lessonAudioVideo: LessonAudioVideo,
    var lessonNotes: LessonNotes,
    var lessonQuestionList: List<Any>,
    var lock: Boolean,
    var name: String,
    var number: Int,
    var parentId: String,
    var sort: Int,
    var time: String,
    var type: Int,
    var isSelect :Boolean
) {
    /**
     * A data class, so equality and copy cover all fourteen properties; audioVideoProgress and
     * duration are typed Any and need a cast or type check before use as a specific type.
     */
    data class LessonAudioVideo(
        var audioId: String,
        var audioName: String,
        var audioVideoProgress: Any,
        var courseCatalogId: String,
        var duration: Any,
        var finish: Boolean,
        var id: String,
        var image: String,
        var length: Int,
        var resourcesId: String,
        var type: Int,
        var url: String,
        var videoId: String,
        var videoName: String
    )

    /**
     * A data class, so equality compares images element by element.
     */
    data class LessonNotes(
        var courseCatalogId: String,
        var fileId: String,
        var fileName: String,
        var id: String,
        var images: List<String>
    )
}
