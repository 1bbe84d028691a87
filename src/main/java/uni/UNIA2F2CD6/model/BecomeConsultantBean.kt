/*
 * Holds a consultant offering with its teacher details and a nested Images group, all as mutable
 * non-null properties.
 */
package uni.UNIA2F2CD6.model

data class BecomeConsultantBean(
    var describe: String,
    var id: String,
    var images: Images,
    var name: String,
    var price: Int,
    var sales: Int,
    var teacherHeadUrl: String,
    var teacherJobTitle: String,
    var teacherName: String,
    var imgUrl: String,
) {

    data class Images(
        var header: String,
        var list: String,
        var title: String
    )
}
