package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * Description:我的关注契约
 */
interface MyTraceContractView:BaseView {
}
