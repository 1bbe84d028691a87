/*
 * Wraps one page of pending items with the total count and whether another page exists.
 */
package uni.UNIA2F2CD6.fragment.order.domain

data class PendingInvoicePage(
    val total: Int = 0,
    val hasNextPage: Boolean = false,
    val list: List<PendingInvoiceItem> = emptyList(),
)
