/*
 * Keeps timed entries in a singly linked list behind the static head sentinel, all guarded by one
 * static lock and its condition. awaitNext looks only at head.next, so the list has to stay in
 * deadline order. A caller holding the lock calls it in a loop and acts on the result: an entry to
 * trigger, null to look again, or head itself to stop.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An entry of the watchdog queue that CleanupThread kind 0 serves (okio's AsyncTimeout): entries
 * are kept in deadline order behind the head sentinel; trigger() runs when an entry's deadline has
 * passed. awaitNext must be called with lock held.
 */
public class TimedEntry {
    /** The queue's companion (unused holder kept for its readers). */
    public static final ContentHolder holder = null;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty queue before it gives up (60 s). */
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);
    /** The sentinel before the first entry; null while no watchdog runs. */
    public static TimedEntry head;

    public TimedEntry next;
    public long deadlineNanos;

    /** Runs when the entry's deadline passed; the default does nothing. */
    public void trigger() {
    }

    /**
     * Removes and returns the entry whose deadline passed, waits and returns null when the first
     * one is not due yet, and returns head when the queue stayed empty for the idle timeout.
     */
    public static TimedEntry awaitNext() throws InterruptedException {
        TimedEntry first = head.next;
        if (first == null) {
            long start = System.nanoTime();
            condition.await(IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
            // Elapsed time is measured because await can return early on a signal or spuriously.
            // Only a full idle wait that ends with the list still empty hands back head.
            return head.next == null && System.nanoTime() - start >= IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = first.deadlineNanos - System.nanoTime();
        if (waitNanos > 0) {
            condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        head.next = first.next;
        // Clearing next detaches the due entry from the rest of the list before it is returned.
        first.next = null;
        return first;
    }
}
