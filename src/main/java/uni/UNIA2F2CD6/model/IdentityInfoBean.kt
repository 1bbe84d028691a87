/*
 * Holds eleven mutable, non-null identity fields; generated equals and hashCode compare every one
 * of them.
 */
package uni.UNIA2F2CD6.model

data class IdentityInfoBean(
    var appUserId: String,
    var back: String,
    var cardId: String,
    var cardType: Int,
    var createTime: String,
    var front: String,
    var fullName: String,
    var id: String,
    var phone: String,
    var remark: String,
    var status: Int
)
