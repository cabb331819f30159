/*
 * Reads the main looper's thread id once, when the class is first initialised.
 */
package unnamed;

import android.os.Looper;

/**
 * The thread whose per-thread value is kept outside the thread map (Compose's MainThreadId): the
 * main thread.
 */
public final class ThreadMarker {
    public static final long NONE = Looper.getMainLooper().getThread().getId();

    private ThreadMarker() {
    }
}
