/*
 * Asserts that the caller runs on the main looper's thread; checkMainThread throws
 * IllegalStateException otherwise.
 */
package unnamed;

import android.os.Looper;

/**
 * Thread assertions (CameraX's Threads).
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        androidx.core.util.Preconditions.checkState(Looper.getMainLooper().getThread() == Thread.currentThread(), "Not in application's main thread");
    }
}
