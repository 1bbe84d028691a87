package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.RecommendBean

/**
 * Description:推荐契约
 */
interface RecommendView:BaseView {
    /**显示推荐结果*/
    fun showRecommendResult(data: RecommendBean)
}
