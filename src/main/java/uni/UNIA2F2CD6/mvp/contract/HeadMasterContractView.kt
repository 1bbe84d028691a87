package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.HeadMasterBean

/**
 * 名校长View
 * @constructor
 */
interface HeadMasterContractView : BaseView {
    /**
     * 显示名校长列表数据
     * @param data List<HeadMasterBean>
     */
    fun showHeadMasterList(data: List<HeadMasterBean>)
}
