package uni.UNIA2F2CD6.model

/**
 * Holds either one url or several urls; isReal defaults to false.
 */
data class WKEntity(
    var url: String? = "",//链接
    var urls: List<String>? = null,//多个视频
    var isReal: Boolean = false,//是否看过真题
    var showMore: Boolean = false,//查看更多
)
