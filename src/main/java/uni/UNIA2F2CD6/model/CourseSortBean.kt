package uni.UNIA2F2CD6.model

/**
 * Every field has a default, so a no-argument constructor exists and absent values become empty
 * strings, zero or false. createTime, id, updateTime and to may be null.
 */
data class CourseSortBean(
    var createTime: String? ="",
    var createUser: Long  = 0,
    var id: String?  = "",
    var imgUrl: String  = "",
    var isDel: Boolean  = false,
    var linkType:Int = 0,
    var linkUrl: String = "",
    var sort:Int = 0,
    var title: String  = "",
    var updateTime: String?  = "",
    var updateUser: Long  = 0,
    var to: String? = null
)
