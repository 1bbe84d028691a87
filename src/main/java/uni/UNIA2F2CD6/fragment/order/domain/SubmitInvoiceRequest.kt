/*
 * Request body for submitting one invoice covering one or more orders; invoiceType and userType
 * default to 1 and enterpriseNumber to null.
 */
package uni.UNIA2F2CD6.fragment.order.domain

data class SubmitInvoiceRequest(
    val orderIdColl: List<String>,
    val invoiceType: Int = 1,
    val lookType: Int,
    val invoiceLook: String,
    val invoiceEmail: String,
    val invoiceMoney: Long,
    val enterpriseNumber: String? = null,
    val invoiceContent: Int,
    val studentPhone: String,
    val studentName: String,
    val studentId: String,
    val userType: Int = 1
)
