/*
 * Turns server date strings into countdowns: whole days until a date, and milliseconds left in an
 * order's payment window. Both give 0 instead of a negative value or an exception.
 */
package uni.UNIA2F2CD6.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {

    /**
     * Whole days from today until [date] ("yyyy-MM-dd", a time part is ignored); 0 when the date
     * is past or unreadable.
     */
    @JvmStatic
    fun getTimeDistance(date: String?): Long {
        // A null date or text that fails to parse becomes null here, so the method returns 0.
        val end = runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date!!.take(10))!!.time
        }.getOrNull() ?: return 0
        // Today's local midnight, so the result does not depend on the time of day; e.g. a date
        // two days ahead gives 2 at any hour.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return ((end - today) / DAY_MS).coerceAtLeast(0)
    }

    /**
     * The milliseconds left to pay an order created at [createTime] ("yyyy-MM-dd HH:mm:ss") that
     * must be paid within [payDuration] minutes; 0 when the time is up or a value is unreadable.
     */
    @JvmStatic
    fun getTimeDistanceMillion(createTime: String?, payDuration: String?): Long {
        val created = runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(createTime!!)!!.time
        }.getOrNull() ?: return 0
        // A missing or non-numeric duration returns 0.
        val minutes = payDuration?.toLongOrNull() ?: return 0
        // E.g. a 30-minute window opened 10 minutes ago leaves 1,200,000 ms.
        return (created + minutes * 60_000 - System.currentTimeMillis()).coerceAtLeast(0)
    }

    private const val DAY_MS = 24 * 60 * 60 * 1000L
}
