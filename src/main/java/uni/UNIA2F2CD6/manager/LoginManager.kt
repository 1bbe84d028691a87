/*
 * Runs phone-number login as three chained requests: an access token is exchanged for a phone
 * number, the phone number is logged in to get a token and user id, and the user id fetches the
 * profile. Each request runs on the IO scheduler and delivers its result on the main thread, so
 * callbacks can show toasts and update UserManager directly. On final success the profile is
 * stored and a REFRESH_LOGIN_STATUS event is posted so listeners can refresh their login state.
 */
package uni.UNIA2F2CD6.manager

import android.app.Activity
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.activity.LoginActivity
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.utils.log.LogUtils

/**
 * 登录状态管理类
 */
object LoginManager {

    /**
     * Set by aliLogin and used as the Toast context in the error callbacks of getPhoneNum and
     * getUserInfo; it holds whichever activity started the most recent login.
     */
    internal var mActivity: Activity? = null

    //跳转登录页面
    fun aliLogin(mActivity: Activity) {
        // Writes the object's field, because the parameter of the same name shadows it.
        LoginManager.mActivity = mActivity
        Utils.intentTo(LoginActivity::class.java)
    }

    /**
     * 登录相关逻辑 拉去阿里云 号码认证
     *
     * @param token token
     */
    private fun getPhoneNum(token: String) {
        val param = HttpParam()

        param.put("accessToken", token)
        ApiRetrofit.getInstance().getApiServer()
            .getPhoneNum(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<BaseDataModel<String?>?>(null, false) {
                override fun onSuccess(data: BaseDataModel<String?>?) {
                    // When the response carries no phone number, the login page is opened instead
                    // of continuing the chain.
                    data?.data?.let { loginByAliPhoneNum(it) } ?: Utils.intentTo(LoginActivity::class.java)
                }

                override fun onError(code: Int, msg: String) {
                    LogUtils.e("登录失败111：$msg")
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 登录相关逻辑 拉去阿里云 号码认证
     *
     * @param phoneNum 手机号
     */
    internal fun loginByAliPhoneNum(phoneNum: String) {
        val reqParam = HttpParam()
        reqParam.put("phoneNum", phoneNum)
        // The device number is "1-" followed by the OAID, or "1-Android" when Common.UNIQUE_OAID
        // is empty.
        reqParam.put("deviceNumber", "1-${Common.UNIQUE_OAID.ifEmpty { "Android" }}")
        val requestBody = RequestUtil.getRequestBody(reqParam)
        ApiRetrofit.getInstance().getApiServer()
            .aliLogin(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<BaseDataModel<UserInfoBean?>?>(null, false) {
                override fun onSuccess(data: BaseDataModel<UserInfoBean?>?) {
                    data?.data?.let {
                        // The token is persisted before the profile request, so it is stored even
                        // if getUserInfo fails; onSaveUserInfo later keeps it because it does not
                        // copy access_token.
                        UserManager.manager.saveToken(it.access_token)
                        getUserInfo(it.userId)
                    } ?: ToastUtil.showToast("登录失败")
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showToast(msg)
                    LogUtils.e("登录失败111：$msg")
                }
            })
    }

    /**
     * 获取用户信息
     * 登录成功后 通过userId 获取用户信息
     *
     * @param userId 登录成功的
     */
    internal fun getUserInfo(userId: String) {
        val httpParam = HttpParam()
        httpParam.put("userId", userId)
        ApiRetrofit.getInstance().getApiServer().getUserInfo(httpParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<BaseDataModel<UserInfoBean?>?>(null, false) {
                override fun onSuccess(data: BaseDataModel<UserInfoBean?>?) {
                    data?.data?.let {
                        // The profile is copied into the shared UserManager record and persisted
                        // before the event is posted, so subscribers that read UserManager see the
                        // new user.
                        UserManager.manager.onSaveUserInfo(it)
                        ToastUtil.showToast("登录成功")
                        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.REFRESH_LOGIN_STATUS, null))
                    } ?: ToastUtil.showToast("登录失败")
                }

                override fun onError(code: Int, msg: String) {
                    LogUtils.e("登录失败111：$msg")
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
