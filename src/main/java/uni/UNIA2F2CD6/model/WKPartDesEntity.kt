/*
 * Couples a urls string with an optional project, both null by default.
 */
package uni.UNIA2F2CD6.model

data class WKPartDesEntity(
    var urls: String? = null,
    var course: WKCategoryProjectInner? = null,
)
