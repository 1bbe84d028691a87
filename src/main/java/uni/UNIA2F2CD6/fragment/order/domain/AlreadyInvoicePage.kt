package uni.UNIA2F2CD6.fragment.order.domain

/**
 * 已开发票分页响应
 */
data class AlreadyInvoicePage(
    val total: Int = 0,
    val hasNextPage: Boolean = false,
    val list: List<AlreadyInvoiceItem> = emptyList()
)
