/*
 * Formats millisecond durations as clock text, showing negative values as zero.
 */
package uni.UNIA2F2CD6.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * A duration as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String stringForTime(long timeMs) {
        // Negatives count as 0 and leftover milliseconds are dropped; e.g. 3,725,000 ms is 3725 s,
        // that is 1 h 2 min 5 s, shown as 1:02:05.
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * A countdown as "HH:mm:ss", always with hours.
     */
    public static String stringForTimeV2(long timeMs) {
        // Hours do not wrap at 24, so 90,000,000 ms gives 25:00:00.
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                totalSeconds / 3600, (totalSeconds / 60) % 60, totalSeconds % 60);
    }
}
