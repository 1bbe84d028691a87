/*
 * Holds one page of category projects and whether another page follows.
 */
package uni.UNIA2F2CD6.model

data class WKCategoryProject(
    var hasNextPage: Boolean,
    var list: List<WKCategoryProjectInner>,
)
