/*
 * Mutable data holder for a question and its options, compared field by field.
 */
package uni.UNIA2F2CD6.model

data class QuestionDetail(
    var correctAnswer: String,
    var createTime: String,
    var id: String,
    var judgeRules: Any,
    var questionCategory: String,
    var questionOptions: List<QuestionOption>,
    var questionParsing: String,
    var questionType: Int,
    var titleName: String
){
    /**
     * titleId is a Long, while the question's own id is a String.
     */
    data class QuestionOption(
        var optionsKey: String,
        var optionsValue: String,
        var titleId: Long
    )
}
