package uni.UNIA2F2CD6.model

/**
 * One page of hot Q&A questions; list may be absent, and lastPage is the number of the last page.
 */
data class AnswersBean(
    var list: List<Answer>? = null,
    var lastPage: Int = 0
) {
    /**
     * A question with its top answer; userAvatars are the avatars of users who agreed with it.
     */
    data class Answer(
        var id: String = "",
        var questionContent: String = "",
        var answerContent: String? = null,
        var ups: Int = 0,
        var userAvatars: List<String>? = null
    )
}
