/*
 * Every method throws unconditionally, so a call never returns and only the message passed in
 * varies between failures.
 */
package unnamed;

/**
 * Failed checks: report and logError reject a bad argument, fail a missing required value.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
