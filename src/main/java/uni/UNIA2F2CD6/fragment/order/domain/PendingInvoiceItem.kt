/*
 * Describes one order awaiting invoicing, with its amounts and a selection flag.
 */
package uni.UNIA2F2CD6.fragment.order.domain

data class PendingInvoiceItem(
    val id: String,
    val createTime: String = "",
    val images: String? = null,
    val invoiceAmount: Long? = 0,
    val payAmount: Long? = 0,
    val refundAmount: Long? = 0,
    val name: String? = "",
    val refundType: Int? = null,
    val mainId: String? = null,
    var isChecked: Boolean = false,
)
