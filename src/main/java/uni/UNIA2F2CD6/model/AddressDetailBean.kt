/*
 * Mutable data class for one user address: region fields, street address, contact name, phone
 * numbers and a default flag.
 */
package uni.UNIA2F2CD6.model

data class AddressDetailBean(
    var city: String,
    var district: String,
    var hidePhoneNumber: String,
    var id: String,
    var isDefault: Int,
    var phoneNumber: String,
    var province: String,
    var town: String,
    var userAddress: String,
    var userName: String
)
