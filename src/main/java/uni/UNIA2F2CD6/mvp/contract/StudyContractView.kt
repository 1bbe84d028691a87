package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * Description:学习契约
 */
interface StudyContractView:BaseView {
}
