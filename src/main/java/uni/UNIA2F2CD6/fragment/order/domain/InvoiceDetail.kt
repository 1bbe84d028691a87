/*
 * Holds one invoice's header fields, amount, status, dates and covered orders as read-only
 * properties; every property except id has a default.
 */
package uni.UNIA2F2CD6.fragment.order.domain

data class InvoiceDetail(
    val id: String,
    val invoiceType: Int = 1,
    val invoiceLook: String = "",
    val invoiceEmail: String = "",
    val invoiceMoney: Long = 0,
    val invoiceContent: Int = 1,
    val lookType: Int = 1,
    val invoiceStatus: Int = 1,
    val orderList: List<InvoiceOrderItem> = emptyList(),
    val createTime: String = "",
    val invoiceDate: String = "",
    val invoiceTypeText: String = "",
    val enterpriseNumber: String? = null,
)
