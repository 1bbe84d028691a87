/*
 * Holds one themed entry's title, description, image, link, sort order, delete flag and audit
 * fields as mutable properties, with no logic.
 */
package uni.UNIA2F2CD6.model

data class ThematicBean(
    var createTime: String,
    var createUser: Any,
    var id: String,
    var imgUrl: String,
    var isDel: Boolean,
    var linkType: Int,
    var linkUrl: String,
    var sort: Int,
    var subjectDescribe: String,
    var title: String,
    var updateTime: String,
    var updateUser: Any
)
