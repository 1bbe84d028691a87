package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.LoginBean
import uni.UNIA2F2CD6.model.UserInfoBean

/**
 * Description:登录契约
 */
interface LoginContractView:BaseView {
    /**密码登录，短信码登录，注册用*/
    fun loginResult(data: LoginBean)
    /**获取验证码成功*/
    fun getVerifyCodeSuccess()
    /**登录成功,一键登录用*/
    fun loginSuccess(data: UserInfoBean)

    /**给出wx登录信息*/
    fun getWXLoginInfo(openId:String,accessToken:String)
}
