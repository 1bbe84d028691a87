package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.GraduationBean

/**
 * Description:已获得证书契约
 */
interface ObtainedContractView:BaseView {
    /**显示毕业信息列表*/
    fun showGraduationList(data: List<GraduationBean>)
}
