package uni.UNIA2F2CD6.model

/**
 * A membership project category; isSelect is local state of the category list.
 */
data class WKCategory(
    var categoryId: String? = null,
    var categoryName: String? = null,
    var isSelect: Boolean = false
)
