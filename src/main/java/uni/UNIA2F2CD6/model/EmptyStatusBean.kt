/*
 * Pairs an Int image resource reference with a text message.
 */
package uni.UNIA2F2CD6.model

data class EmptyStatusBean(var imageRes: Int,var text:String)
