package uni.UNIA2F2CD6.model

/**
 * Every section defaults to null, so a missing section is null, not an empty list.
 * BecomeConsultantBean is shared by becomeConsultant, helpGrowth and requireCertificateList, and
 * BannerBean by both banner lists.
 */
data class HomeModel (
    var banner: MutableList<BannerBean>? = null,
    var courseSorts:MutableList<CourseSortBean>? = null,
    var advertisingBanner:MutableList<BannerBean>? = null,
    var freeCourse:MutableList<FreeCourseBean>? = null,
    var becomeConsultant:MutableList<BecomeConsultantBean>? = null,
    var helpGrowth:MutableList<BecomeConsultantBean>? = null,
    var consultList:MutableList<HomeInformationBean>? = null,
    var thematicList:MutableList<ThematicBean>? = null,
    var requireCertificateList:MutableList<BecomeConsultantBean>? = null
) {

}
