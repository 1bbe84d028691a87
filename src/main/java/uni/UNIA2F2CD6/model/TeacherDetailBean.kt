/*
 * Holds one profile record as mutable fields: name, phone, job title, description text, counts,
 * tags, audit users and times, and a deletion flag.
 */
package uni.UNIA2F2CD6.model

/**
 * The counts and tag fields are typed Any, so readers must check or cast them; the generated
 * equality and copy cover all twenty-two fields.
 */
data class TeacherDetailBean(
    var audioNum: Any,
    var courseNum: Any,
    var createTime: String,
    var createUser: Int,
    var createUserName: String,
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
