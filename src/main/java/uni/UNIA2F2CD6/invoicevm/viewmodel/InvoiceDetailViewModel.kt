/*
 * Loads one invoice's details for a screen and exposes them as read-only LiveData, along with a
 * loading flag and an error message. Callers bind the invoice id with bindInitialData before
 * calling loadDetail. loadDetail sends the request through the base view model's requestData.
 */
package uni.UNIA2F2CD6.invoicevm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceDetail
import uni.UNIA2F2CD6.net.ApiServer
import uni.UNIA2F2CD6.viewModel.BaseViewModel

class InvoiceDetailViewModel: BaseViewModel() {

    private var invoiceId: String? = null

    private val _detail = MutableLiveData<InvoiceDetail>()
    val detail: LiveData<InvoiceDetail> = _detail

    /**
     * Starts as true so the screen shows loading before the first request returns.
     */
    private val _loading = MutableLiveData<Boolean>(true)
    val loading: LiveData<Boolean> = _loading

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    /**
     * 绑定InvoiceId。
     */
    fun bindInitialData(invoiceId: String) {
        this.invoiceId = invoiceId
    }

    fun loadDetail() {
        _loading.value = true
        requestData(
            apiServer!!.getInvoiceDetail(invoiceId.orEmpty()),
            object : BaseObserver<BaseDataModel<InvoiceDetail>>(null, false) {
                override fun onSuccess(data: BaseDataModel<InvoiceDetail>) {
                    _detail.value = data.data
                    _loading.value = false
                }

                override fun onError(code: Int, msg: String) {
                    // A blank server message falls back to a fixed default text, so observers
                    // always receive non-blank text.
                    _message.value = if (msg.isBlank()) "获取发票详情失败" else msg
                    _loading.value = false
                }
            })
    }
}
