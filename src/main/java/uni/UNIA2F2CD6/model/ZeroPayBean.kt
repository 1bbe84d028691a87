package uni.UNIA2F2CD6.model

/**
 * 零元购后台返回的信息
 * @property payStatus Boolean
 * @property type String
 * @constructor
 */
data class ZeroPayBean(
    var payStatus: Boolean,
    var type: String,
)
