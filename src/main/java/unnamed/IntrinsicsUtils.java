/*
 * One static formatter. Locale.US keeps the decimal separator a dot whatever the device locale.
 */
package unnamed;

import java.util.Locale;

/** Size formatting of the app manager's details dialog. */
public final class IntrinsicsUtils {
    private IntrinsicsUtils() {
    }

    /** bytes in megabytes (1 MB = 1048576 bytes) with two decimals, e.g. 3670016 -> "3.50". */
    public static String formatSize(long bytes) {
        return String.format(Locale.US, "%.2f", bytes / 1048576.0);
    }
}
