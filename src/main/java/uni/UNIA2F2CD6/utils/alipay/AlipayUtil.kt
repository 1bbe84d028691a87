/*
 * Singleton that runs Alipay's blocking payV2 on a new thread and posts the parsed PayResult back
 * to the main thread.
 */
package uni.UNIA2F2CD6.utils.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask

class AlipayUtil private constructor() {

    /**
     * Pays the signed [orderInfo] with Alipay. The payment blocks, so it runs on its own thread;
     * [callBack] gets the result on the main thread.
     */
    fun pay(activity: Activity, orderInfo: String, showLoading: Boolean, callBack: (PayResult) -> Unit) {
        Thread {
            val result = PayResult(PayTask(activity).payV2(orderInfo, showLoading))
            activity.runOnUiThread { callBack(result) }
        }.start()
    }

    companion object {
        /**
         * Created once, together with the class; getInstance always returns this object.
         */
        private val instance = AlipayUtil()

        @JvmStatic
        fun getInstance(): AlipayUtil = instance
    }
}
