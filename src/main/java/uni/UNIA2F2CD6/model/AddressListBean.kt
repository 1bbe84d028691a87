/*
 * Holds one user's saved address with its default and deleted flags, and implements Serializable
 * so it can go through Java serialization.
 */
package uni.UNIA2F2CD6.model

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare all sixteen mutable properties, so changing one
 * after insertion breaks hash-based lookups.
 */
data class AddressListBean(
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
    var userName: String
):Serializable
