package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.UserInfoBean

/**
 * Description:个人信息契约
 */
interface PersonalInfoContractView:BaseView {
    /**显示用户信息*/
    fun showUserInfo(data: UserInfoBean)
    /**修改个人信息成功*/
    fun updateSuccess(nickName:String,sex:String,avatar:String)
    /**显示图片*/
    fun showImageUrl(url:String)
}
