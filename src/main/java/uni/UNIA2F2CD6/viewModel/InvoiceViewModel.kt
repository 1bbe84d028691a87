/*
 * Wraps the two paged invoice list requests as suspend functions: each builds a body with the page
 * number and a fixed page size of 20, runs it through requestData, and turns the observer
 * callbacks into a returned page or a thrown exception.
 */
package uni.UNIA2F2CD6.viewModel

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.fragment.order.domain.AlreadyInvoicePage
import uni.UNIA2F2CD6.fragment.order.domain.PendingInvoicePage
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class InvoiceViewModel : BaseViewModel() {

    /**
     * 待开票
     */
    suspend fun getOrderInvoice(index: Int): PendingInvoicePage? =
        suspendCancellableCoroutine { conn ->
            val param = HttpParam()
            // The page number is sent as an Int, while pageSize is sent as the string "20".
            param.put("pageNum", index)
            param.put("pageSize", "20")
            val body = RequestUtil.getRequestBody(param)
            requestData(
                apiServer!!.getOrderInvoice(body),
                object : BaseObserver<BaseDataModel<PendingInvoicePage>>(null, false) {
                    override fun onSuccess(data: BaseDataModel<PendingInvoicePage>) {
                        // Skips the resume if the coroutine was cancelled while the request was
                        // running; the returned page is the response's data field and may be null.
                        if (conn.isActive) {
                            conn.resume(data.data)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        // The error code is dropped, so callers see only a Throwable carrying the
                        // message.
                        conn.resumeWithException(Throwable(msg))
                    }
                }
            )
        }

    /**
     * 已开票
     */
    suspend fun getOrderInvoiceHistory(index: Int): AlreadyInvoicePage? =
        suspendCancellableCoroutine { conn ->
            val param = HttpParam()
            param.put("pageNum", index)
            param.put("pageSize", "20")
            val body = RequestUtil.getRequestBody(param)
            // Same flow as getOrderInvoice; only the endpoint and the page type differ.
            requestData(
                apiServer!!.getOrderInvoiceHistory(body),
                object : BaseObserver<BaseDataModel<AlreadyInvoicePage>>(null, false) {
                    override fun onSuccess(data: BaseDataModel<AlreadyInvoicePage>) {
                        if (conn.isActive) {
                            conn.resume(data.data)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        conn.resumeWithException(Throwable(msg))
                    }
                }
            )
        }
}
