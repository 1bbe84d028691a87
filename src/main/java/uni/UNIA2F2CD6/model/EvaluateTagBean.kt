package uni.UNIA2F2CD6.model

/**
 * A comment tag; select is local state of the evaluate dialog, the server does not send it.
 */
data class EvaluateTagBean(
    var id: String = "",
    var name: String = "",
    var select: Boolean = false
)
