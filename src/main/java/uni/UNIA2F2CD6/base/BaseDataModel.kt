package uni.UNIA2F2CD6.base

/**
 * The server's response envelope {code, msg, data}; code 10000 means success.
 */
class BaseDataModel<out T>(
    val code: Int,
    val msg: String?,
    val data: T?,
)
