/*
 * Writes user events to the Android info log under the EventLogger tag and keeps nothing.
 */
package y0;

import android.util.Log;

/** Records a user event by its code, with the tab it happened on, in the log. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(int event, Object tab) {
        Log.i("EventLogger", "event " + event + " on " + tab);
    }
}
