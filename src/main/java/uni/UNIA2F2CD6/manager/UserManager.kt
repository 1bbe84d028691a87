/*
 * Keeps one process-wide user record, loaded from SpUtil when the companion initializes or newly
 * created otherwise, and every instance reads and writes that same record. Each mutator changes
 * fields on it and then persists the whole record through SpUtil. Login state is derived solely
 * from the stored access token.
 */
package uni.UNIA2F2CD6.manager

import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.utils.SpUtil

class UserManager {
    val userInfo: UserInfoBean
        get() = Companion.userInfo

    /**
     * The JvmName renames here and on isLogin avoid clashing with the JVM getters generated for
     * the userInfo and isLogin properties.
     */
    @JvmName("userInfoOf")
    fun getUserInfo(): UserInfoBean = userInfo

    fun onSaveUserInfo(result: UserInfoBean?) {
        result?.let {
            // Updates the shared record field by field instead of replacing it, so the
            // access_token set by saveToken is kept; a null result changes nothing.
            userInfo.let { u ->
                u.avatar = it.avatar
                u.phoneNumber = it.phoneNumber
                u.userId = it.userId
                u.username = it.username
                u.nickName = it.nickName
                u.email = it.email
                u.status = it.status
                u.sex = it.sex
                u.cardType = it.cardType
                u.cardId = it.cardId
                u.fullName = it.fullName
                u.realPassword = it.realPassword
            }
            SpUtil.saveUserInfo(userInfo)
        }
    }

    /**
     * 保存token
     *
     * @param token
     */
    fun saveToken(token: String) {
        userInfo.access_token = token
        SpUtil.saveUserInfo(userInfo)
    }

    /**
     * 保存用户id
     *
     * @param userid
     */
    fun saveUserId(userid: String) {
        userInfo.userId = userid
        SpUtil.saveUserInfo(userInfo)
    }

    val isLogin: Boolean
        get() = !token.isNullOrEmpty()

    @JvmName("isLoginNow")
    fun isLogin(): Boolean = isLogin

    /**
     * 退出登录
     */
    fun logout() {
        // Only the token and userId are cleared in memory; the other profile fields stay until
        // they are overwritten.
        userInfo.access_token = ""
        userInfo.userId = ""
        SpUtil.onLogout()
    }

    fun clearUserInfo() {
        SpUtil.clearSp()
    }

    companion object {
        val manager = UserManager()

        @JvmName("managerOf")
        fun getManager(): UserManager = manager
        private var userInfo = SpUtil.getUserInfo() ?: UserInfoBean()

        @JvmStatic
        val token: String
            get() = userInfo.access_token ?: ""
    }
}
