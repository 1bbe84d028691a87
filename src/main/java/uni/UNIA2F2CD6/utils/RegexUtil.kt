/*
 * Checks phone and ID card numbers typed by the user against fixed patterns, each of which must
 * match the whole text.
 */
package uni.UNIA2F2CD6.utils

object RegexUtil {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")
    /**
     * Six digits not starting with 0, a year from 18xx to 20xx, month 01-12, day 01-31, three
     * digits, and a last digit or X in either case.
     */
    private val CARD_ID = Regex("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$")

    /** A mainland mobile number: 11 digits starting with 13–19. */
    @JvmStatic
    fun isMobileNO(text: String): Boolean = MOBILE.matches(text)

    /** An 18-character resident ID number (the last may be X). */
    @JvmStatic
    fun isCardId(text: String): Boolean = CARD_ID.matches(text)
}
