/*
 * Holds a name and contact fields, where headUrl, mobile and wechatNum may be null.
 */
package uni.UNIA2F2CD6.model

data class TeacherInfoBean(
    var name: String,
    var headUrl: String?,
    var wechatQrcode: String,
    var mobile: String?,
    var wechatNum: String?
)
