/*
 * Declares the home screen's BaseView callbacks, each of which receives one section's data: course
 * sorts, banners, information, thematic topics, advertising banners, certificate and consultant
 * entries, and free courses. The information and thematic lists are nullable, so an implementer
 * must handle their absence, while the other lists are non-null.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.BannerBean
import uni.UNIA2F2CD6.model.BecomeConsultantBean
import uni.UNIA2F2CD6.model.CourseSortBean
import uni.UNIA2F2CD6.model.FreeCourseBean
import uni.UNIA2F2CD6.model.HomeInformationBean
import uni.UNIA2F2CD6.model.ThematicBean

interface HomeContractView : BaseView {
    /**
     * 显示课程分类
     * @param data List<CourseSortBean>
     */
    fun showCourseSortsResult(data: List<CourseSortBean>)

    /**
     * 显示轮播图
     * @param data List<BannerBean>
     */
    fun showBannerResult(data: List<BannerBean>)

    /**
     * 显示多信息
     * @param data List<HomeInformationBean>
     */
    fun showInformationList(data: List<HomeInformationBean>?)

    /**
     * 显示专题精选
     * @param data List<ThematicBean>
     */
    fun showThematicList(data: List<ThematicBean>?)

    /**
     * 显示需要做的事(广告轮播图)
     * @param data List<BannerBean>
     */
    fun showAdvertisingBannerResult(data: List<BannerBean>)

    /**
     * Takes the same BecomeConsultantBean list type as showConsultantResult, plus a type Int.
     */
    fun showRequireCertificateResult(type: Int, data: List<BecomeConsultantBean>)

    fun showConsultantResult(type: Int,data: List<BecomeConsultantBean>)

    fun showFreeCourseResult(data: List<FreeCourseBean>)
    /**
     * This is the only callback here that takes a nullable Int rather than a list.
     */
    fun handleReadAll(data: Int?)}
