/*
 * Declares identity card view callbacks for submission success, an IdentityInfoBean and a non-null
 * image URL string.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.IdentityInfoBean

/**
 * 身份证认证View
 * @constructor
 */
interface IDCardContractView : BaseView {
    fun submitSuccess()

    fun showIdentityInfo(data: IdentityInfoBean)

    fun showImageUrl(url: String)
}
