/*
 * Holds one pay-result listener and hands it a single WeChat Pay result, sorted into success or
 * failure.
 */
package uni.UNIA2F2CD6.wxapi

/**
 * Hands the WeChat Pay result from WXPayEntryActivity to the screen that started the payment.
 */
object WXPayResult {
    interface WXPayListener {
        fun onPayFailed(errCode: Int)
        fun onPaySuccess()
    }

    private var listener: WXPayListener? = null

    @JvmStatic
    fun registerListener(listener: WXPayListener) {
        this.listener = listener
    }

    /**
     * errCode 0 is paid; anything else (-1 error, -2 cancelled) is not. Each result goes to the
     * registered listener once.
     */
    fun onResult(errCode: Int) {
        val l = listener ?: return
        // Emptied before the callback runs, so a second result is dropped until registerListener
        // is called again.
        listener = null
        if (errCode == 0) l.onPaySuccess() else l.onPayFailed(errCode)
    }
}
