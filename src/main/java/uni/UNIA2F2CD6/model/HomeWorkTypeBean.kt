/*
 * Holds one mutable integer, isPractice, with data-class generated equality and copy.
 */
package uni.UNIA2F2CD6.model

data class HomeWorkTypeBean(
    var isPractice: Int,
)
