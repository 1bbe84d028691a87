/*
 * Holds one course and its catalog as mutable data: a course header lists catalog nodes, and each
 * node can nest further nodes and carry optional audio/video, optional notes and question links.
 */
package uni.UNIA2F2CD6.model

data class CatalogBean(
    var catalogs: List<ChildrenVO>,
    var compulsory: Boolean,
    var courseId: String,
    var courseName: String,
    var courseType: Int,
    var coverUrl: String
) {
    /**
     * Nodes form a tree through childrenListVO, so the data-class equals and hashCode walk the
     * whole subtree.
     */
    data class ChildrenVO(
        var childrenListVO: List<ChildrenVO>,
        var courseId: String,
        var courseName: Any,
        var id: String,
        var lessonAudioVideo: LessonAudioVideo?,
        var lessonNotes: LessonNotes?,
        var lessonQuestionList: List<LessonQuestion>,
        var lock: Boolean,
        var name: String,
        var number: Int,
        var parentId: String,
        var sort: Int,
        var type: Int,
        var expand : Boolean,
        var isSelect : Boolean,
        var lastOne : Boolean,
        var tempName :String,
    ) {
        /**
         * Fields typed Any accept any value, including null, so readers must check the type before
         * use.
         */
        data class LessonAudioVideo(
            var audioId: Any,
            var audioName: Any,
            var audioVideoProgress: Any,
            var courseCatalogId: String,
            var duration: Any,
            var finish: Boolean,
            var id: String,
            var image: Any,
            var length: Int,
            var type: Int,
            var resourcesId: String,
            var url: String,
            var videoId: String,
            var videoName: String
        )

        /**
         * A null images differs from an empty list.
         */
        data class LessonNotes(

            var courseCatalogId: String,
            var fileId: String,
            var fileName: String,
            var id: String,
            var images: List<String>?
        )

        data class LessonQuestion(
            var courseCatalogId: String,
            var id: String,
            var questionId: String
        )
    }
}
