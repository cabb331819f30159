/*
 * Compares the main looper's thread with the current thread and throws IllegalStateException on
 * any other thread; on the main thread it returns silently.
 */
package unnamed;

import android.os.Looper;

/** Checks that a call runs on the main thread (CameraX's Threads.checkMainThread). */
public final class MainThreadChecker {
    private MainThreadChecker() {
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
