/*
 * Holds required payment request strings; backticks let the keyword package serve as a name.
 */
package uni.UNIA2F2CD6.model

data class WXPayBean(
    var appid: String,
    var partnerid: String,
    var noncestr: String,
    var prepayid: String,
    var sign: String,
    var `package`: String,
    var timestamp: String,
)
