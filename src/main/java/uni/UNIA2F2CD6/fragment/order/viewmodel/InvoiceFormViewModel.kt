/*
 * Keeps the invoice form as one InvoiceFormState in LiveData and builds a SubmitInvoiceRequest
 * from it. The screen calls bindInitialData with the chosen orders and amount, then passes edits
 * through the update methods, which copy the state and skip unchanged values. submit validates the
 * form, marks it submitting, sends the request through requestData, and reports the result through
 * message or submitSuccess.
 */
package uni.UNIA2F2CD6.fragment.order.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceConstants
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceOption
import uni.UNIA2F2CD6.fragment.order.domain.SubmitInvoiceRequest
import uni.UNIA2F2CD6.viewModel.BaseViewModel

class InvoiceFormViewModel : BaseViewModel() {

    private val _state = MutableLiveData(InvoiceFormState())
    val state: LiveData<InvoiceFormState> = _state

    /**
     * Carries user-facing text for both validation failures and server errors.
     */
    private val _message = MutableLiveData<String?>()
    val message: LiveData<String?> = _message

    private val _submitSuccess = MutableLiveData<Boolean?>()
    val submitSuccess: LiveData<Boolean?> = _submitSuccess

    /**
     * Stores the orders and total while keeping other fields, but resets the content type to the
     * first option on every call.
     */
    fun bindInitialData(selectedIds: List<String>, invoiceMoney: Long) {
        val current = _state.value ?: InvoiceFormState()
        _state.value = current.copy(
            selectedIds = selectedIds,
            invoiceMoney = invoiceMoney,
            contentType = InvoiceConstants.contentOptions.first()
        )
    }

    fun updateLookType(option: InvoiceOption) {
        val current = _state.value ?: return
        // Reselecting the same option does nothing, except for an option other than 1 with a
        // leftover tax number, which falls through so the number is cleared; e.g. id 2 reselected
        // with taxNumber "123" gives "".
        if (current.lookType == option) {
            if (option.id == 1 || current.taxNumber.isEmpty()) return
        }
        // The tax number is only kept for look type 1
        _state.value = current.copy(
            lookType = option,
            taxNumber = if (option.id == 1) current.taxNumber else ""
        )
    }

    fun updateTitle(value: String) {
        val current = _state.value ?: return
        // An equal value returns early, so no new state is posted to observers.
        if (current.invoiceTitle == value) return
        _state.value = current.copy(invoiceTitle = value)
    }

    fun updateTaxNumber(value: String) {
        val current = _state.value ?: return
        if (current.taxNumber == value) return
        _state.value = current.copy(taxNumber = value)
    }

    fun updateEmail(value: String) {
        val current = _state.value ?: return
        if (current.email == value) return
        _state.value = current.copy(email = value)
    }

    fun submit(userInfo: InvoiceUserInfo) {
        val current = _state.value ?: return
        // A tax number is required only for look type 1; the checks run in order, so the first
        // failing one sets the message.
        if (current.lookType.id == 1 && current.taxNumber.isBlank()) {
            _message.value = "请补全发票信息"
            return
        }
        if (current.invoiceTitle.isBlank() || current.email.isBlank()) {
            _message.value = "请补全发票信息"
            return
        }
        // Uses Android's built-in email pattern, so a non-blank but malformed address stops here.
        if (!Patterns.EMAIL_ADDRESS.matcher(current.email).matches()) {
            _message.value = "请输入正确邮箱"
            return
        }

        // Set before the request goes out; both callbacks set it back to false.
        _state.value = current.copy(submitting = true)

        // invoiceType and userType keep their default of 1, and a blank tax number is sent as
        // null, as happens after updateLookType clears it for another look type.
        val request = SubmitInvoiceRequest(
            orderIdColl = current.selectedIds,
            lookType = current.lookType.id,
            invoiceLook = current.invoiceTitle,
            invoiceEmail = current.email,
            invoiceMoney = current.invoiceMoney,
            enterpriseNumber = current.taxNumber.ifBlank { null },
            invoiceContent = current.contentType.id,
            studentPhone = userInfo.phone,
            studentName = userInfo.userName,
            studentId = userInfo.userId
        )

        requestData(
            apiServer!!.submitInvoice(request),
            object : BaseObserver<BaseDataModel<Any>>(null, false) {
                override fun onSuccess(data: BaseDataModel<Any>) {
                    // Both callbacks rebuild the state from the snapshot taken when submit began.
                    _state.value = current.copy(submitting = false)
                    _submitSuccess.value = true
                }

                override fun onError(code: Int, msg: String) {
                    _state.value = current.copy(submitting = false)
                    // A blank server message falls back to a generic failure text.
                    _message.value = msg.ifBlank { "提交发票失败" }
                }
            }
        )
    }
}
