/*
 * traceValue does nothing below API 29, where Trace.setCounter does not exist; the class has no
 * instances.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

/** Trace counters of the lazy layout copies (android.os.Trace counters, API 29 and up). */
public final class Tracing {
    private Tracing() {
    }

    public static void traceValue(int value, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value);
        }
    }
}
