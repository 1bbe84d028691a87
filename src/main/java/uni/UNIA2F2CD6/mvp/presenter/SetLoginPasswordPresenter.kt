/*
 * Changes the logged-in user's password: both passwords are hashed by Md5Util, sent with the
 * cached user's id, and on success the view gets the server's boolean result while the cached user
 * info is given the new hash.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.mvp.contract.SetLoginPasswordContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.Md5Util
import uni.UNIA2F2CD6.utils.RequestUtil

/**
 * 修改登陆密码
 *
 */
class SetLoginPasswordPresenter(view: SetLoginPasswordContractView) :
    BasePresenter<SetLoginPasswordContractView>(view) {

    /**
     * 修改登录密码
     * @param realPassword 新密码
     * @param oldRealPassword 旧密码
     */
    fun changePassword(realPassword: String, oldRealPassword: String = "") {
        val httpParam = HttpParam()
        val encodeRealPassword = Md5Util.md5(realPassword)
        val encodeOldRealPassword = Md5Util.md5(oldRealPassword)
        httpParam.put("userId", UserManager.manager.getUserInfo().userId)
        httpParam.put("oldRealPassword", encodeOldRealPassword)
        httpParam.put("realPassword", encodeRealPassword)
        // The new hash is sent twice, as both the new and the confirmation value, so the two
        // always match.
        httpParam.put("confirmRealPassword", encodeRealPassword)
        val body = RequestUtil.getRequestBody(httpParam)
        val observable = apiServer.changePassword(body)
        requestData(observable,
            object : BaseObserver<BaseDataModel<Boolean>>(baseView, true) {
                override fun onSuccess(model: BaseDataModel<Boolean>) {
                    // A null data field counts as false; the cached realPassword is written after
                    // the view has been told, and only in onSuccess, never on error.
                    baseView.setPasswordResult(model.data ?: false)
                    UserManager.manager.getUserInfo().realPassword = encodeRealPassword
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }
}
