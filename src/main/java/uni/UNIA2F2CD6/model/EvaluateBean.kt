package uni.UNIA2F2CD6.model

/**
 * One page of course comments; lastPage is the number of the last page.
 */
data class EvaluateBean(
    var lastPage: Int = 0,
    var list: List<Comment> = mutableListOf()
) {
    /**
     * upNum and isUp are changed in place when the user likes or unlikes the comment;
     * commentTagLabel holds the names of the chosen tags.
     */
    data class Comment(
        var id: String = "",
        var userAvatar: String? = null,
        var userName: String = "",
        var createTime: String = "",
        var commentContent: String? = null,
        var upNum: Int = 0,
        var isUp: Boolean = false,
        var commentTagLabel: List<String> = mutableListOf()
    )
}
