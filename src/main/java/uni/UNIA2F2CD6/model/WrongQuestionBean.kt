/*
 * Models one user's wrong-question summary for a class and course: answer counts plus a list of
 * answered questions, each with its own options.
 */
package uni.UNIA2F2CD6.model

data class WrongQuestionBean(
    var classId: String?,
    var className: String?,
    var courseId: String?,
    var courseName: String?,
    var createTime: String?,
    var doneTotal: Int,
    var errorTotal: Int,
    var notDoneTotal: Int,
    var successTotal: Int,
    var totalCount: Int,
    var userAnswerList: List<UserAnswer>,
    var userId: String
) {
    /**
     * judgeRules, serialNumber and userAnswers are typed Any, so callers must check the runtime
     * type before using them.
     */
    data class UserAnswer(
        var answerResult: String,
        var classId: String,
        var className: String,
        var correctAnswer: String,
        var countWrongQuestions: Int,
        var courseId: String,
        var courseName: String,
        var createTime: String,
        var detailOptionList: List<DetailOption>,
        var id: String,
        var judgeRules: Any,
        var questionParsing: String,
        var questionType: String,
        var serialNumber: Any,
        var titleName: String,
        var userAnswers: Any,
        var userValue: List<Any>
    ) {
        /**
         * titleId is a Long, while the other ids in these classes are Strings.
         */
        data class DetailOption(
            var optionsKey: String,
            var optionsValue: String,
            var titleId: Long
        )
    }
}
