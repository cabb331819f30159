/*
 * Writes an error-level Logcat entry under the ComposeRuntime tag and does nothing else.
 */
package unnamed;

import android.util.Log;

/** Errors the composition copies report (logged under "ComposeRuntime"). */
public final class ComposeLogger {
    private ComposeLogger() {
    }

    public static void error(String message) {
        Log.e("ComposeRuntime", message);
    }
}
