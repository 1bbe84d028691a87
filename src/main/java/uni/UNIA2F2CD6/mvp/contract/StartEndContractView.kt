package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.StartEndBean

/**
 * Description:起点终点契约
 */
interface StartEndContractView:BaseView {
    /**显示结果*/
    fun showResult(data:List<StartEndBean>)
    /**保存成功*/
    fun saveSuccess()

}
