/*
 * Describes one order on an invoice; all properties have defaults, so every argument is optional.
 */
package uni.UNIA2F2CD6.fragment.order.domain

data class InvoiceOrderItem(
    val id: String? = null,
    val name: String = "",
    val images: String? = null,
    val payAmount: Long = 0,
    val refundType: Int? = null,
)
