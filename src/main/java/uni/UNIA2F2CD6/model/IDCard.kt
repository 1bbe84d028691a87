/*
 * Pairs a card ID with a name; both may be null.
 */
package uni.UNIA2F2CD6.model

data class IDCard(
    val cardId: String?,
    val name: String?
)
