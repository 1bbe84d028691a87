package uni.UNIA2F2CD6.model

/**
 * The answers to one question; list may be absent.
 */
data class QuestionAnswerBean(
    var list: List<Answer>? = null
) {
    /**
     * isUp is 1 when the user agreed with the answer; isUp and ups change in place on a like.
     */
    data class Answer(
        var id: String = "",
        var createUserName: String = "",
        var createTime: String = "",
        var content: String = "",
        var isUp: Int = 0,
        var ups: Int = 0
    )
}
