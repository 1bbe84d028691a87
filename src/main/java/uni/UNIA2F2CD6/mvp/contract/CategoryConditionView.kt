/*
 * Declares one BaseView callback that receives a non-null list of CategoryConditionBean filter
 * conditions.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.CategoryConditionBean

interface CategoryConditionView : BaseView {
    /**
     * 显示筛选条件
     * @param data List<CategoryConditionBean>
     */
    fun showCategoryConditionList(data: List<CategoryConditionBean>)
}
