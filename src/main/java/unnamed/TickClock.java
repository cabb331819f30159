/*
 * Hands out a millisecond tick on the elapsedRealtime clock that never goes back. For example,
 * with lastTick 500 and 480 ms elapsed, now gives 500.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A monotonic tick for timed settings: lastTick is the last tick handed out, offset is added when
 * checking expiry.
 */
public final class TickClock {
    public long lastTick;
    public long offset;

    /** Milliseconds since startTime, never less than lastTick. */
    public static long now(long startTime, long lastTick) {
        return Math.max(lastTick, SystemClock.elapsedRealtime() - startTime);
    }
}
