/*
 * Pairs a nullable id and name with a required count.
 */
package uni.UNIA2F2CD6.model

data class WKPartDesDataEntity(
    var id: String? = null,
    var count: Int,
    var name : String? = null,
)
