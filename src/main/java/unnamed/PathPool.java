/*
 * Pools PathHolders for reuse. obtain takes the most recently released holder or makes a new one,
 * and PathHolder.recycle clears a holder and calls release. The deque is guarded by its own lock,
 * so any thread may obtain or release.
 */
package unnamed;

import java.util.ArrayDeque;

/** Reusable empty paths for short-lived path operations (hit tests against an outline). */
public final class PathPool {
    private static final ArrayDeque<PathHolder> pool = new ArrayDeque<>();

    private PathPool() {
    }

    /** An empty path, reused when one was released. */
    public static PathHolder obtain() {
        synchronized (pool) {
            // pollLast paired with addLast reuses the most recently released path first.
            PathHolder holder = pool.pollLast();
            return holder != null ? holder : new PathHolder();
        }
    }

    static void release(PathHolder holder) {
        synchronized (pool) {
            // Keeps at most 8 idle paths; holders released beyond that are dropped and left to
            // garbage collection.
            if (pool.size() < 8) {
                pool.addLast(holder);
            }
        }
    }

    /** A failed requirement on a path operation's arguments. */
    public static void fail(String message) {
        // Always throws, so no call to it ever returns.
        throw new IllegalArgumentException(message);
    }
}
