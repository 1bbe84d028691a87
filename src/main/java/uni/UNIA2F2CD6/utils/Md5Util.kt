/*
 * Hashes text with MD5 into a hex string.
 */
package uni.UNIA2F2CD6.utils

import java.security.MessageDigest

object Md5Util {
    /**
     * The MD5 digest of the UTF-8 text as 32 lower-case hex digits.
     */
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // %02x keeps each byte's leading zero, so 16 bytes always give 32 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
