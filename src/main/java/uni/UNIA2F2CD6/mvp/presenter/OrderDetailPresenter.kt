/*
 * Fetches an order's detail for OrderDetailContractView through a callback, and offers a
 * suspending lookup of a purchase agreement that wraps the same requestData and BaseObserver flow
 * in a coroutine. The callback path reports results to the view; the suspending path returns its
 * result to the caller and also shows errors on the view.
 */
package uni.UNIA2F2CD6.mvp.presenter

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.BuyCourseProtocolBean
import uni.UNIA2F2CD6.model.OrderDetailBean
import uni.UNIA2F2CD6.mvp.contract.OrderDetailContractView
import uni.UNIA2F2CD6.net.HttpParam

class OrderDetailPresenter(baseView: OrderDetailContractView): BasePresenter<OrderDetailContractView>(baseView) {

    fun getOrderDetail(mainId: String?) {

        // mainId goes into an HttpParam that is passed to apiServer as it is, without RequestUtil.
        val params = HttpParam().apply {
            put("mainId", mainId)
        }
        requestData(
            apiServer.getOrderDetail(params),
            object : BaseObserver<BaseDataModel<OrderDetailBean>>(baseView) {
                override fun onSuccess(model: BaseDataModel<OrderDetailBean>) {
                    model.data?.let {
                        baseView.showOrderDetail(it)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }

    /**
     * Must be called from a coroutine and suspends until the observer fires. It returns
     * model.data, which is null when the server sends no payload, and throws a Throwable carrying
     * msg on failure, so callers need to catch it.
     */
    suspend fun getProtocolDetail(agreementId: String?): BuyCourseProtocolBean? {

        return suspendCancellableCoroutine {conn ->
            requestData(
                apiServer.getProtocolDetail(agreementId),
                object : BaseObserver<BaseDataModel<BuyCourseProtocolBean>>(baseView) {
                    override fun onSuccess(model: BaseDataModel<BuyCourseProtocolBean>) {
                        // The isActive check keeps a coroutine that was cancelled while the
                        // request was in flight from being resumed.
                        if (conn.isActive) {
                            conn.resume(model.data)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        baseView.showError(code, msg)
                        conn.resumeWithException(Throwable(msg))
                    }
                }
            )
        }
    }
}
