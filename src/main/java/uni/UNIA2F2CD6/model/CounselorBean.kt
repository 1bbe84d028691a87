/*
 * Holds mutable, nullable counselor fields; enterpriseWechat is typed Any?, so it accepts any
 * value.
 */
package uni.UNIA2F2CD6.model

data class CounselorBean(
    var contactsPhone: String?,
    var counselorId: Int?,
    var counselorName: String?,
    var enterpriseWechat: Any?,
    var userId: Long?,
    var wechatQrCode: String?
)
