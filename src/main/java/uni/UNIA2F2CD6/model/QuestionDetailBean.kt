/*
 * Mutable data holder for content with its id and creation time.
 */
package uni.UNIA2F2CD6.model

data class QuestionDetailBean(
    var content: String,
    var createTime: String,
    var id: String
)
