/*
 * Formats timestamps and Dates as strings. Epoch values use java.time formatting built on each
 * call, while Dates use a cache of SimpleDateFormat instances keyed by pattern.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

public abstract class DateUtils {
    public static final HashMap formatCache = new HashMap<>();
    /** The same formatter cache, under the name AppProvider reads it by. */
    public static final HashMap formatters = formatCache;

    // Values above 10^12 are treated as milliseconds, others as seconds
    public static String formatEpoch(long timestamp, String pattern) {
        // Example: 1700000000 is read as seconds and 1700000000000 as milliseconds; exactly 10^12
        // still counts as seconds.
        Instant instant = timestamp > 1000000000000L ? Instant.ofEpochMilli(timestamp) : Instant.ofEpochSecond(timestamp);
        String formatted = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern));
        return formatted == null ? "" : formatted;
    }

    /**
     * Synchronized on the class because the cached SimpleDateFormat objects are shared and not
     * thread-safe. The first call for a pattern creates and stores its formatter, and later calls
     * reuse it.
     */
    public static synchronized String formatDate(Date date, String pattern) {
        HashMap map = formatCache;
        if (map.containsKey(pattern)) {
            Object obj = map.get(pattern);
            return ((SimpleDateFormat) obj).format(date);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        map.put(pattern, simpleDateFormat);
        String formatted = simpleDateFormat.format(date);
        return formatted;
    }
}
