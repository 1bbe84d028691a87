/*
 * Holds a user's id, name and phone number as one immutable value.
 */
package uni.UNIA2F2CD6.fragment.order.viewmodel

data class InvoiceUserInfo(
    val userId: String,
    val userName: String,
    val phone: String,
)
