package uni.UNIA2F2CD6.base

/**
 * 用于 ViewPager2
 */
interface IFragmentName {
    /**
     * The label shown for this fragment's page.
     */
    fun getName(): String
}
