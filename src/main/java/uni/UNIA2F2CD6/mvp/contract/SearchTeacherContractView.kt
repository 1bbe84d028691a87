package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.SearchTeacherBean

/**
 * Description:搜索老师View
 */
interface SearchTeacherContractView:BaseView {
    /**展示搜索老师结果*/
    fun showSearchTeacherResult(data: SearchTeacherBean)
}
