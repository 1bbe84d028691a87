/*
 * Declares feedback view callbacks that extend BaseView.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * 意见反馈View
 * @constructor
 */
interface FeedBackContractView : BaseView {
    /**
     * If url is omitted, the empty string is passed.
     */
    fun showImageUrl(url: String? = "")
    fun submitSuccess()
}
