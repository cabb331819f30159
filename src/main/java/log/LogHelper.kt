/*
 * Sends a throwable's message and stack trace to the error log under one tag.
 */
package log

import android.util.Log

/** Logs a failure the caller goes on from. */
object LogHelper {
    @JvmStatic
    fun logError(t: Throwable) {
        Log.e("LogHelper", t.message, t)
    }
}
