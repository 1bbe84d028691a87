package uni.UNIA2F2CD6.fragment.order.domain

/**
 * 已开发票列表项
 */
data class AlreadyInvoiceItem(
    val id: String?,
    val createTime: String? = "",
    val invoiceContent: String? = "",
    val invoiceEmail: String? = "",
    val invoiceLook: String? = "",
    val invoiceMoney: Long? = 0,
    val invoiceStatus: Int? = 0, // 1-开票中，2-已开票，3-已失效
    val invoiceType: String? = null,
    val invoiceAmount: Long? =0,
    val lookType: Int? = 0,
    val orderList: List<PendingInvoiceItem>? = null
)
