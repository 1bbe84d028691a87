/*
 * Detects gzip-encoded HTTP responses from their headers and inflates their bytes.
 */
package uni.UNIA2F2CD6.utils

import java.util.zip.GZIPInputStream
import okhttp3.Headers

object GZIPUtils {

    @JvmStatic
    fun isGzip(headers: Headers): Boolean {
        // A missing header never matches; case is ignored.
        return "gzip".equals(headers.get("Content-Encoding"), ignoreCase = true)
    }

    @JvmStatic
    fun uncompress(bytes: ByteArray): ByteArray {
        // use closes the stream; bytes that are not gzip data throw.
        return GZIPInputStream(bytes.inputStream()).use { it.readBytes() }
    }
}
