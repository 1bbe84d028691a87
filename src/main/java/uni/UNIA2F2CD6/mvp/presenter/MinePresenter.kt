/*
 * Fetches a message count for the "mine" view and checks VIP status. Both requests go through
 * requestData with a BaseObserver, and errors go to baseView.showError.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.mvp.contract.MineContractView
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MinePresenter(baseView: MineContractView) : BasePresenter<MineContractView>(baseView) {

    fun getAllLookMessage() {
        val allLookMessage: Observable<BaseDataModel<Int>> = apiServer.getAllLookMessage("1")
        requestData(allLookMessage, object : BaseObserver<BaseDataModel<Int>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Int>) {
                // data is passed on without a null check, so handleReadAll must accept a null Int.
                baseView.handleReadAll(model.data)
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }

    /**
     * Works the same as MainPresenter.isWKVip: true when data is non-null, false when it is null,
     * and an exception after showError on failure.
     */
    suspend fun isWKVip() = suspendCancellableCoroutine<Boolean> { conn ->
        val wkVip = apiServer.isWKVip()
        requestData(wkVip, object : BaseObserver<BaseDataModel<Any>>(baseView, false) {
            override fun onSuccess(data: BaseDataModel<Any>) {
                conn.resume(data.data != null)
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
                conn.resumeWithException(Throwable(msg))
            }
        })
    }
}
