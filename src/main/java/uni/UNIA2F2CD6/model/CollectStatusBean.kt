/*
 * Wraps one mutable integer status in a data class compared by value.
 */
package uni.UNIA2F2CD6.model

data class CollectStatusBean(
    var status: Int
)
