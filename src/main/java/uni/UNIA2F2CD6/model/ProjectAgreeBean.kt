/*
 * Wraps a single mutable Boolean flag in a data class.
 */
package uni.UNIA2F2CD6.model

data class ProjectAgreeBean(var flag:Boolean)
