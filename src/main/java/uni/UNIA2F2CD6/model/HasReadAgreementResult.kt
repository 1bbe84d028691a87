/*
 * Carries one agreement's text, title, numeric type and contract user details, each of which may
 * be null.
 */
package uni.UNIA2F2CD6.model

data class HasReadAgreementResult(
    val id: String?,
    val agreementType: Int?,
    val content: String?,
    val title: String?,
    val name: String?,
    val contractUserInfoVO: ContractUserInfo?
)
