package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * 课程服务View
 * @constructor
 */
interface CourseServiceContractView : BaseView {
}
