/*
 * Single-slot relay. A caller registers a listener, and the next result from WXEntryActivity goes
 * to it. Registering again replaces the earlier listener.
 */
package uni.UNIA2F2CD6.wxapi

/**
 * Hands the WeChat authorization result from WXEntryActivity to the listener that started it.
 */
object WXLoginResult {
    interface WXLoginListener {
        fun onLoginSuccess(code: String?)
        fun onLoginFailed(error: String?)
    }

    private var listener: WXLoginListener? = null

    @JvmStatic
    fun registerListener(listener: WXLoginListener) {
        this.listener = listener
    }

    /**
     * Each result goes to the registered listener once.
     */
    fun onResult(success: Boolean, codeOrError: String?) {
        val l = listener ?: return
        // The slot is cleared before the call. A repeated result, or one that arrives with no
        // listener, is dropped.
        listener = null
        if (success) l.onLoginSuccess(codeOrError) else l.onLoginFailed(codeOrError)
    }
}
