/*
 * Static Java entry points to two Kotlin standard-library functions.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin standard-library helpers under the names the program calls (closeFinally, until). */
public final class StdUtils {
    private StdUtils() {
    }

    /** Closes closeable; a failure while closing is added to cause (kotlin.io's closeFinally). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable is ignored; with a null cause, a failure while closing is thrown as it
        // is.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** from until to (exclusive). */
    public static IntRange until(int from, int to) {
        // until(0, 3) holds 0, 1 and 2; a to at or below from gives an empty range.
        return RangesKt.until(from, to);
    }
}
