/*
 * Wraps a nullable flag that defaults to false when no value is given.
 */
package uni.UNIA2F2CD6.model

data class HasAgreementResult(
    val flag: Boolean? = false,
)
