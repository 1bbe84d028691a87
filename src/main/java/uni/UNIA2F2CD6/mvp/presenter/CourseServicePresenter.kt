package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.mvp.contract.CourseServiceContractView

/**
 * description 课程服务
 */
class CourseServicePresenter(baseView: CourseServiceContractView) : BasePresenter<CourseServiceContractView>(baseView){
}
