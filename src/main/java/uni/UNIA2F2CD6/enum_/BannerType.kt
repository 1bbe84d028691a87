/*
 * Source-retained annotation whose companion object holds integer codes for three banner
 * placements.
 */
package uni.UNIA2F2CD6.enum_

@Retention(AnnotationRetention.SOURCE)
annotation class BannerType {
    companion object {
        const val BANNER_HOME = 1 //首页横幅
        const val BANNER_TEACHER = 2 //成为咨询师横幅
        const val BANNER_AGENT = 3 //他的咨询师横幅
    }
}
