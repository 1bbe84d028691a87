/*
 * Holds one person's profile record (name, job title, phone, sex code, description, timestamps,
 * editing users), with the count and tag fields typed as Any.
 */
package uni.UNIA2F2CD6.model

/**
 * No property has a default, so every value must be given; equals, hashCode and copy cover all
 * mutable fields.
 */
data class TeacherBean(
    var audioNum: Any,
    var courseNum: Any,
    var createTime: String,
    var createUser: String,
    var createUserName: Any,
    var description: String,
    var docNum: Any,
    var fullName: String,
    var headUrl: String,
    var id: String,
    var isDel: Boolean,
    var jobTitle: String,
    var jobTitleList: Any,
    var phone: String,
    var sex: Int,
    var synopsis: String,
    var tagIds: Any,
    var tagName: Any,
    var tagNameList: Any,
    var updateTime: String,
    var updateUser: Long,
    var videoNum: Any
)
