package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.GraduationBean
import uni.UNIA2F2CD6.model.UserInfoBean

/**
 * Description:未获得证书契约
 */
interface NotObtainedContractView:BaseView {
    /**显示毕业信息列表*/
    fun showGraduationList(data:List<GraduationBean>)

    /**显示认证身份信息*/
    fun showCheckCertificateStatus(data:UserInfoBean?,graduationBean:GraduationBean)
    /**申请成功*/
    fun applySuccess()
}
