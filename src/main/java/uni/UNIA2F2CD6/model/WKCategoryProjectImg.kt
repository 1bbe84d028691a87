/*
 * Holds a project's cover image and detail strings, empty by default.
 */
package uni.UNIA2F2CD6.model

data class WKCategoryProjectImg(
    var header: String? = "",//项目封面图
    var list: String? = "",//项目详情
)
