/*
 * Declares one BaseView callback receiving a non-null IdentityInfoBean, the type
 * IDCardContractView also uses.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.IdentityInfoBean

/**
 * 实名认证成功View
 * @constructor
 */
interface IDVerifySuccessContractView : BaseView {
    fun showIdentityInfo(data: IdentityInfoBean)
}
