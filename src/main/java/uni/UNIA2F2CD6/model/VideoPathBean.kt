package uni.UNIA2F2CD6.model

/**
 * Play URLs of a lesson: fd standard definition (null when there is no resource), sd super
 * clear. title and videoType are set by the player screen, not sent by the server.
 */
data class VideoPathBean(
    var fd: String? = null,
    var sd: String? = null,
    var title: String? = null,
    var videoType: Int = 0
)
