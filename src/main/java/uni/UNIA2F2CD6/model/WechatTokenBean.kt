package uni.UNIA2F2CD6.model

import com.google.gson.annotations.SerializedName

/**
 * 微信认证返回的参数
 * @property accessToken String
 * @property expiresIn Int
 * @property openid String
 * @property refreshToken String
 * @property scope String
 * @property unionid String
 * @constructor
 */
data class WechatTokenBean(
    @SerializedName("access_token")
    var accessToken: String?,
    @SerializedName("expires_in")
    var expiresIn: Int,
    var openid: String?,
    @SerializedName("refresh_token")
    var refreshToken: String,
    var scope: String,
    var unionid: String,
)
