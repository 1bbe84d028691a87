package uni.UNIA2F2CD6.model

/**
 * An information category; id is sent back as categoryId when its articles are listed.
 */
data class InformationCategoryBean(
    var id: String = "",
    var categoryName: String = ""
)
