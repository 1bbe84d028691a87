/*
 * Holds a category and its optional child entries; children defaults to null when absent.
 */
package uni.UNIA2F2CD6.model

data class CategoryConditionBean(
    var children: List<Children>? = null,
    var description: String,
    var id: String,
    var image: String,
    var level: Int,
    var name: String,
    var parentId: String,
    var parentName: String,
    var sort: Int
) {
    /**
     * Has every parent field except children, so nesting goes only one level deep.
     */
    data class Children(
        var description: String,
        var id: String,
        var image: String,
        var level: Int,
        var name: String,
        var parentId: String,
        var parentName: String,
        var sort: Int
    )
}
