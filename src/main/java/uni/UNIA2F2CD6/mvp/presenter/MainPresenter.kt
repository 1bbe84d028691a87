/*
 * Runs three server requests for the main screen and hands each Observable to requestData with a
 * BaseObserver that sends failures to baseView.showError. getUserInfo stores the returned user in
 * the UserManager singleton. getVersionConf reads that same manager and adds userId only when it
 * reports a login. isWKVip turns the callback-based request into a suspending call that returns a
 * Boolean.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.model.VersionModel
import uni.UNIA2F2CD6.mvp.contract.MainContractView
import uni.UNIA2F2CD6.net.HttpParam
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MainPresenter(baseView: MainContractView) : BasePresenter<MainContractView>(baseView) {

    fun getUserInfo() {
        // An empty HttpParam is sent, so the request carries no parameters.
        val userInfo: Observable<BaseDataModel<UserInfoBean>> = apiServer.getUserInfo(HttpParam())
        requestData(userInfo, object : BaseObserver<BaseDataModel<UserInfoBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<UserInfoBean>) {
                // If data is null, nothing is stored and the view is not told.
                model.data?.apply {
                    UserManager.getManager().onSaveUserInfo(this)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    // 获取版本信息
    fun getVersionConf() {
        val param = HttpParam()
        param["versionContent"] = 160
        param["versionType"] = 2
        // Logged-out requests leave out the userId key rather than sending an empty value.
        if (UserManager.getManager().isLogin()) {
            param["userId"] = UserManager.getManager().getUserInfo().userId
        }
        val versionConf: Observable<BaseDataModel<VersionModel>> = apiServer.getVersionConf(param)
        requestData(versionConf, object : BaseObserver<BaseDataModel<VersionModel>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<VersionModel>) {
                // A null payload shows no dialog, the same as an upgrade type of 3.
                model.data?.let { versionModel ->
                    // 升级类型为 3 时不弹出
                    if (versionModel.versionUpgradeType == 3) return
                    baseView.showVersionConfig(versionModel)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    /**
     * Suspends until the observer fires. It resumes true when the response has non-null data and
     * false when data is null, so an empty object still gives true. On error it shows the error
     * and then throws a Throwable carrying the server message, so callers must catch it.
     */
    suspend fun isWKVip() = suspendCancellableCoroutine<Boolean> { conn ->
        val wkVip = apiServer.isWKVip()
        requestData(wkVip, object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
            override fun onSuccess(data: BaseDataModel<Any>) {
                conn.resume(data.data != null)
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code,msg)
                // The error is shown to the view first, then the coroutine fails, so the caller
                // sees it as well.
                conn.resumeWithException(Throwable(msg))
            }
        })
    }
}
