/*
 * Declares the loading, success and error callbacks that BaseViewActivity and BaseActivity
 * implement. Only the no-argument showLoading has a body.
 */
package uni.UNIA2F2CD6.base

/**
 * The view side of every MVP contract: loading, success and error feedback.
 */
interface BaseView {
    /**
     * Shows the default loading message; back closes the screen.
     */
    fun showLoading() {
        showLoading("正在加载...", true)
    }

    fun showLoading(message: String?, backFinish: Boolean)

    fun hideLoading()

    fun showSuccess(msg: String)

    fun showError(code: Int, message: String?)
}
