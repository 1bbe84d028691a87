/*
 * Declares one BaseView callback that receives a nullable InformationBean, so implementers must
 * handle null.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.InformationBean

/**
 * 政策热点Fragment View
 * @constructor
 */
interface HotInformationSubContractView : BaseView {
    fun showInformationResult(data: InformationBean?)
}
