package uni.UNIA2F2CD6.model

/**
 * The login answer is the same user record (access_token, userId) that getUserInfo and the
 * one-key login return.
 */
typealias LoginBean = UserInfoBean
