/*
 * Pairs a project's id and name with its class master's name and a WeChat QR code value.
 */
package uni.UNIA2F2CD6.model

data class HeadMasterBean(
    var classMasterName: String,
    var projectId: String,
    var projectName: String,
    var wechatQrcode: String
)
