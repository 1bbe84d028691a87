/*
 * Declares one BaseView callback that receives a non-null list of InformationCategoryBean entries
 * to display.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.InformationCategoryBean

/**
 * 政策热点封装Fragment View
 * @constructor
 */
interface HotInformationContractView : BaseView {
    fun showInformationList(data: List<InformationCategoryBean>)
}
