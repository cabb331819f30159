/*
 * Owns one static ReferenceQueue and lazily starts a single thread to drain it.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * The queue that collects the weak references of views the skin controller recorded. A
 * CleanupThread drains it and drops the entries of views that are gone.
 */
public final class CleanupQueue {
    public static final ReferenceQueue queue = new ReferenceQueue();
    private static CleanupThread thread;

    private CleanupQueue() {
    }

    /** Starts the draining thread once. */
    public static synchronized void ensureStarted() {
        // The synchronized method and the null check start the thread at most once; as a daemon it
        // does not keep the process alive.
        if (thread == null) {
            thread = new CleanupThread();
            thread.setDaemon(true);
            thread.start();
        }
    }
}
