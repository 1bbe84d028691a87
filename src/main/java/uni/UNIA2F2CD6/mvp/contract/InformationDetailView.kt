package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.InformationDetailBean

/**
 * Description:资讯详情Contract
 */
interface InformationDetailView:BaseView {
    /**显示资讯详情*/
    fun showInformationDetail(data:InformationDetailBean)
}
