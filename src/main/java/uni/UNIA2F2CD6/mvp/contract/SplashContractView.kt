package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * Description:闪屏契约
 */
interface SplashContractView:BaseView {
}
