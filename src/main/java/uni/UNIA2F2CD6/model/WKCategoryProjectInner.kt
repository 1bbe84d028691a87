/*
 * One project's id, name, description and images; only imagesObj lacks a default.
 */
package uni.UNIA2F2CD6.model

data class WKCategoryProjectInner(
    var describe: String? = "",//项目描述
    var projectName: String? = "",//项目名称
    var projectId: String? = "",//项目id
    var imagesObj: WKCategoryProjectImg?,//项目图片
)
