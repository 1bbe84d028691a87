/*
 * Pairs a mutable list of nested Question records with a total count that the list's size does not
 * set.
 */
package uni.UNIA2F2CD6.model

data class CollectQuestionBean(
    var list: MutableList<Question>,
    var totalCount: Int
) {
    data class Question(
        var id: String,
        var courseId: String,
        var questionId: String,
        var courseName: String,
        var questionName: String,
        var status: Int,
        var createTime: String
    )
}
