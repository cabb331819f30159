/*
 * Thin logcat wrapper with one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging under the tag "LogX": d formats its message with String.format when arguments
 * are given; e logs a throwable.
 */
public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        // Without arguments the message is logged verbatim, so a literal % needs no escaping.
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void e(Throwable throwable) {
        // String.valueOf turns a null message into the text "null" before logging.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
