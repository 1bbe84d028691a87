package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.CategoryResponse

/**
 * 目录View
 * @constructor
 */
interface CatalogContractView : BaseView {
    /**
     * 显示目录结果
     * @param data List<CategoryResponse>
     */
    fun showCatalogResult(data: List<CategoryResponse>?, )
}
