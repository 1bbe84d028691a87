package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.SearchCourseBean

/**
 * Description:搜索课程契约
 */
interface SearchCourseContractView:BaseView {
    /**展示搜索课程结果*/
    fun showSearchCourseResult(data: SearchCourseBean)
}
