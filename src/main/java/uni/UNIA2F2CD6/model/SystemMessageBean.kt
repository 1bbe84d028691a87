package uni.UNIA2F2CD6.model

/**
 * One page of system messages; lastPage is the number of the last page.
 */
data class SystemMessageBean(
    var lastPage: Int = 0,
    var list: List<Message> = mutableListOf()
) {
    /**
     * messageType 1 has a detail page, lookType 1 is unread, notarizeType 1 asks the user to
     * confirm; content is HTML on the detail page.
     */
    data class Message(
        var id: String = "",
        var title: String = "",
        var content: String = "",
        var createTime: String = "",
        var messageType: Int = 0,
        var lookType: Int = 0,
        var notarizeType: Int = 0
    )
}
