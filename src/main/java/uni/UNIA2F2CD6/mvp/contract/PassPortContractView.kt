package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.IdentityInfoBean

/**
 * Description:证件信息契约
 */
interface PassPortContractView:BaseView {
    /**显示图片地址*/
    fun showImageUrl(data:String)
    /**显示证件信息*/
    fun showIdentityInfo(data:IdentityInfoBean)
    /**提交成功*/
    fun submitSuccess()
}
