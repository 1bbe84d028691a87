/*
 * Immutable snapshot of the invoice form, replaced wholesale with copies by the view model; both
 * option pickers default to the first entry of their InvoiceConstants lists, with zero money and
 * no orders.
 */
package uni.UNIA2F2CD6.fragment.order.viewmodel

import uni.UNIA2F2CD6.fragment.order.domain.InvoiceConstants
import uni.UNIA2F2CD6.fragment.order.domain.InvoiceOption

data class InvoiceFormState(
    val invoiceTypeText: String = "普通电子发票",
    val lookType: InvoiceOption = InvoiceConstants.lookTypeOptions.first(),
    val contentType: InvoiceOption = InvoiceConstants.contentOptions.first(),
    val invoiceTitle: String = "",
    val taxNumber: String = "",
    val email: String = "",
    val invoiceMoney: Long = 0L,
    val selectedIds: List<String> = emptyList(),
    val submitting: Boolean = false
)
