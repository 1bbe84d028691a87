/*
 * Holds one banner record as a mutable data class; the last four properties are nullable and every
 * other one must be non-null.
 */
package uni.UNIA2F2CD6.model

data class BannerBean(
    var bannerStatus: Int,
    var bannerType: Int,
    var createTime: String,
    var createUser: String,
    var id: String,
    var imgUrl: String,
    var isDel: Boolean,
    var linkType: Int,
    var linkUrl: String,
    var sort: Int,
    var updateTime: String,
    var updateUser: String,
    var appId: String?,
    var categoryId: String?,
    var type: Int?,
    var pid: String?,
)
