/*
 * Gathers the home screen's sections into one object: banners, course sorts, free courses,
 * consultant and growth entries, information items and thematic items.
 */
package uni.UNIA2F2CD6.model

/**
 * Every list is nullable and defaults to null, so HomeModel() has no sections; becomeConsultant,
 * helpGrowth and requireCertificateList share one element type.
 */
data class HomeModel (
    var banner: List<BannerBean>? = null,
    var courseSorts:List<CourseSortBean>? = null,
    var advertisingBanner:List<BannerBean>? = null,
    var freeCourse:List<FreeCourseBean>? = null,
    var becomeConsultant:List<BecomeConsultantBean>? = null,
    var helpGrowth:List<BecomeConsultantBean>? = null,
    var consultList:List<HomeInformationBean>? = null,
    var thematicList:List<ThematicBean>? = null,
    var requireCertificateList:List<BecomeConsultantBean>? = null
) {

}
