/*
 * Holds one course's details as plain data: purchase and VIP state, prices, sales, validity,
 * nested lists of free, optional and required items, teachers, and an optional attached order.
 * Nothing here computes; most fields are vars with defaults and can be filled in after
 * construction.
 */
package uni.UNIA2F2CD6.model

/**
 * Images has no default, so every construction must pass one; isVip, isVipProject, userVipPrice
 * and lowestPrice default to false or 0 but accept null.
 */
data class CourseDetailBean(
    var bought: Boolean = false,
    var categoryIds: List<String> = mutableListOf(),
    var describe: String? = "",
    var detail: MutableList<String> = mutableListOf(),
    var en: String = "",
    var freeList: List<Free> = mutableListOf(),
    var id: String = "",
    var images: Images,
    var merchantsProportion: Int = 0,
    var name: String = "",
    var optionalList: List<Required> = mutableListOf(),
    var original: Int = 0,// 原价
    var price: Int = 0,//折扣价
    var requiredList: List<Required> = mutableListOf(),
    var saleProportion: Int = 0,//销售比例
    var sales: Int = 0,//售量
    var validity: Int = 0,// 有效期
    var validityType: Int = 0,// 有效期类型
    var teacherList: List<TeacherBean> = mutableListOf(),
    var isVip: Boolean? = false,
    var isVipProject: Boolean? = false,
    var userVipPrice: Int? = 0,
    var lowestPrice: Int? = 0,
    var orderInfo: OrderDetailBean? = null, // 订单数据
){
    /**
     * No parameter has a default; the two freeCatalog fields are typed Any here, not List<Any> as
     * in Required.
     */
    data class Free(
        var courseId: String,
        var courseName: String,
        var courseType: Int,
        var freeCatalogIds: Any,
        var freeCatalogIdsName: Any,
        var id: String,
        var lessonCount: Int,
        var original: Int,
        var price: Int,
        var projectId: String,
        var teacherName: String,
        var teachers: List<String>
    )

    /**
     * All three strings default to empty, so Images() builds a blank instance.
     */
    data class Images(
        var header: String = "",
        var list: String = "",
        var title: String = ""
    )

    /**
     * Used by both optionalList and requiredList; only teachers is nullable.
     */
    data class Required(
        var courseId: String,
        var courseName: String,
        var courseType: Int,
        var freeCatalogIds: List<Any>,
        var freeCatalogIdsName: List<Any>,
        var id: String,
        var lessonCount: Int,
        var original: Int,
        var price: Int,
        var projectId: String,
        var teacherName: String,
        var teachers: List<String>?
    )
}
