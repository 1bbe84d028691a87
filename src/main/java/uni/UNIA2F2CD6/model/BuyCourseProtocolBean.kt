/*
 * Holds one course purchase agreement record as a mutable data class whose fields are all non-null
 * and have no defaults.
 */
package uni.UNIA2F2CD6.model

data class BuyCourseProtocolBean(
    var agStatus: Int,
    var bindGoodsNum: Int,
    var bindUserNum: Int,
    var content: String,
    var createName: String,
    var createTime: String,
    var createUser: Int,
    var id: String,
    var isDel: Int,
    var name: String,
    var title: String,
    var updateTime: String,
    var updateUser: Int,
)
