package uni.UNIA2F2CD6.fragment.order.domain

/**
 * A choice in the invoice form; options compare by id and name.
 */
data class InvoiceOption(val id: Int, val name: String)
