package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * 注销View
 * @constructor
 */
interface CancellationContractView : BaseView {
    /**
     * 注销成功
     */
    fun cancellationSuccess()
}
