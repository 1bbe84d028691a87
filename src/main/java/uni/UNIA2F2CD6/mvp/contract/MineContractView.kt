package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * View callback handling a read-all result with a count that may be null.
 */
interface MineContractView:BaseView {
    /**
     * 获取清空条数
     */
    fun handleReadAll(data:Int?)
}
