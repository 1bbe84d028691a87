/*
 * Holds one mutable category; every field has a default, so a no-argument instance gets id "-1"
 * and name "全部".
 */
package uni.UNIA2F2CD6.model

data class ProjectCategoryBean(
    var description: String = "",
    var id: String = "-1",
    var image: String = "",
    var level: String = "",
    var name: String = "全部",
    var parentId: String = "",
    var parentName: String = "",
    var sort: Int = 0,
    var isSelect: Boolean = false
)
