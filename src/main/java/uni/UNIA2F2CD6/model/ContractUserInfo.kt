/*
 * Holds five read-only fields, all nullable, so any may be absent.
 */
package uni.UNIA2F2CD6.model

data class ContractUserInfo(
    val isRealName: Boolean?,
    val price: Double?,
    val userIDcardNumber: String?,
    val userIDcardName: String?,
    val contractdate: String?
)
