/*
 * Runs a three-step login chain. An access token is traded for a phone number. That phone number
 * plus a device number logs in and yields a token and user id. That user id then fetches the user
 * profile, which is saved before the view is told login succeeded. Each step starts the next only
 * from its own success callback, so the requests run strictly in that order.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.mvp.contract.LoginAuthContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class LoginAuthPresenter: BasePresenter<LoginAuthContractView> {


    constructor(baseView: LoginAuthContractView) : super(baseView)

    //根据token获取手机号
    fun getPhoneNum(token:String?){
        val param = HttpParam()
        param.put("accessToken",token)
        val phoneNum = apiServer.getPhoneNum(param)
        requestData(phoneNum,object:BaseObserver<BaseDataModel<String>>(baseView, false){
            override fun onSuccess(model: BaseDataModel<String>) {
               // A null phone number ends the chain with getPhoneNumFail rather than loginFailure.
               // A non-null number goes straight to loginByAliPhoneNum.
               model.data?.let {
                   //成功后调用一键登录
                   loginByAliPhoneNum(it)
               }?:baseView.getPhoneNumFail()

            }

            override fun onError(code: Int, msg: String){
                baseView.showError(code,msg)
                baseView.loginFailure()
            }
        })

    }


    /**阿里云登录
     * 根据手机号和设备编号登录
     */
    fun loginByAliPhoneNum(phoneNum:String?){
        val reqParam = HttpParam()
        reqParam.put("phoneNum",phoneNum )
        // The device number is "1-" followed by the OAID, or "1-Android" when Common.UNIQUE_OAID
        // is empty. For example, OAID "abc" gives "1-abc".
        reqParam.put("deviceNumber", "1-" + (if (Common.UNIQUE_OAID.isEmpty()) "Android"
        else Common.UNIQUE_OAID))
        val requestBody = RequestUtil.getRequestBody(reqParam)
        val aliLogin = apiServer.aliLogin(requestBody)
        requestData(aliLogin,object : BaseObserver<BaseDataModel<UserInfoBean?>>(baseView, false){
            override fun onSuccess(data: BaseDataModel<UserInfoBean?>) {
                // The token is saved before getUserInfo is called. A null result reports
                // loginFailure and stops the chain.
                data.data?.let {
                    UserManager.getManager().saveToken(it.access_token)
                    getUserInfo(it.userId)
                }?:baseView.loginFailure()
            }

            // An error in this step only calls showError. Unlike the other two steps, it does not
            // call loginFailure.
            override fun onError(code: Int, msg: String){
                baseView.showError(code,msg)
            }
        })
    }




    //登录成功后获取用户信息

    fun getUserInfo(userId:String){
        val httpParam = HttpParam()
        httpParam.put("userId",userId)
        val userInfo = apiServer.getUserInfo(httpParam)
        requestData(userInfo,object : BaseObserver<BaseDataModel<UserInfoBean?>>(baseView, false){
            override fun onSuccess(data: BaseDataModel<UserInfoBean?>) {
                data.data?.let {
                    // The profile is stored through UserManager first, so loginSuccess runs only
                    // after the save call returns.
                    UserManager.getManager().onSaveUserInfo(it)
                    baseView.loginSuccess()
                }?:baseView.loginFailure()

            }

            override fun onError(code: Int, msg: String){
                baseView.showError(code,msg)
                baseView.loginFailure()

            }
        })
    }


}
