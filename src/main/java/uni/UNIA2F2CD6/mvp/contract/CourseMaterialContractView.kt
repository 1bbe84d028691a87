package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.DocumentBean

/**
 * 课件资料View
 * @constructor
 */
interface CourseMaterialContractView : BaseView {
    /**
     * 显示课件列表数据
     * @param data List<DocumentBean>
     */
    fun showDocumentList(data: List<DocumentBean>)
}
