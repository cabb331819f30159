/*
 * The static lock guards head and queue, and condition is where the watchdog thread waits and is
 * signalled. Each node's index starts at -1, before it has a queue position, and state is read and
 * changed by the scheduling code.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the timeout watchdog (okio's AsyncTimeout as the program's copy in
 * SearchEngineUrlConverter.scheduleTimeout/awaitTimeout keeps it): its timeout, optional deadline,
 * the time it times out at, its place in the queue and its state (2 = timed out). The static part
 * is the watchdog's queue, its lock and condition, and the head marker.
 *
 * The same name also holds a saver's restore function (secondary), which ResultMapper3 reads.
 */
public class Holder {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog thread waits on an empty queue before it stops. */
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    /**
     * 60 seconds, which is 60,000 ms or 60,000,000,000 ns.
     */
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    /** The marker the first scheduling creates (and awaitTimeout returns when the queue stayed empty). */
    public static Holder head;
    /** The scheduled nodes, earliest timeout first. */
    public static final TimeoutQueue queue = new TimeoutQueue();

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadline;
    /**
     * timeoutAt is an absolute System.nanoTime value, while timeoutNanos is a duration.
     */
    public long timeoutAt;
    public int index = -1;
    public int state;
    public Object secondary;

    public Holder() {
    }

    /** The deadline (System.nanoTime based); only when hasDeadline. */
    public long deadlineNanoTime() {
        // Calling this without a deadline throws IllegalStateException instead of returning 0.
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadline;
    }
}
