/*
 * Carries one address record as a data class whose equality, hashCode and copy use all sixteen
 * properties.
 */
package uni.UNIA2F2CD6.model

/**
 * Unlike CourseSortBean, no parameter has a default or is nullable, so every value must be
 * supplied and none may be null.
 */
data class DefaultAddressBean(
    var appUserId: String,
    var city: String,
    var createTime: String,
    var createUser: String,
    var district: String,
    var id: String,

    var isDefault: Boolean,
    var isDel: Boolean,
    var phoneNumber: String,
    var province: String,
    var sysAppUserId: String,
    var town: String,
    var updateTime: String,
    var updateUser: String,
    var userAddress: String,
    var userName: String,
)
