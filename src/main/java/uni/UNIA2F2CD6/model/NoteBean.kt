package uni.UNIA2F2CD6.model

/**
 * One page of the user's notes.
 */
data class NoteBean(
    var list: List<ItemNote> = mutableListOf(),
    var lastPage: Int = 0
) {
    /**
     * illegalReasonType 1 marks a flagged note, whose illegalReason is shown.
     */
    data class ItemNote(
        var id: String = "",
        var classTimeName: String = "",
        var noteDetails: String = "",
        var updateTime: String = "",
        var illegalReasonType: Int = 0,
        var illegalReason: String? = null
    )
}
