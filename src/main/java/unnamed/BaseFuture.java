/*
 * Holds a result that any thread can complete exactly once. set, setException and cancel each try
 * a compare-and-set of value from null, and only the winner returns true and calls releaseWaiters.
 * Blocking get calls wait on the future's monitor until value is non-null. releaseWaiters notifies
 * that monitor and then runs the listeners collected by addListener on their executors, and result
 * turns the stored marker back into a return value or the matching exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future that is completed from outside (the resolvable future of androidx concurrent-futures):
 * value stays null until the first set, setException or cancel stores the value (NULL for a
 * null result, a Failure for an exception, a CancellationValue when cancelled); then the waiters
 * are woken and the listeners run.
 */
public abstract class BaseFuture implements ListenableFuture {
    /** Stands for a null result, so that a set null differs from "not set". */
    public static final Object NULL = new Object();
    /**
     * Updates the volatile value field atomically without a lock. The name string must match the
     * field declared below.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

    public volatile Object value;
    /**
     * Guarded by the future's monitor. Each entry holds the Runnable at index 0 and its Executor
     * at index 1.
     */
    private final List<Object[]> listeners = new ArrayList<>();

    /** The failure a future was completed with. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Wakes the waiters of a completed future and runs its listeners. */
    public static void releaseWaiters(BaseFuture future) {
        List<Object[]> pending;
        // The list is copied and cleared under the lock, and the listeners run after the lock is
        // released. Each queued listener is therefore taken only once and runs without the monitor
        // held.
        synchronized (future) {
            future.notifyAll();
            pending = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Object[] entry : pending) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }

    public boolean set(Object result) {
        // NULL is stored instead of null because a null value means not done. For example,
        // set(null) makes isDone true and makes get() return null.
        Object stored = result == null ? NULL : result;
        // A second completion fails here and returns false, so the first outcome stays.
        if (VALUE_UPDATER.compareAndSet(this, null, stored)) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable throwable) {
        if (VALUE_UPDATER.compareAndSet(this, null, new Failure(throwable))) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (VALUE_UPDATER.compareAndSet(this, null, new CancellationValue(mayInterruptIfRunning))) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationValue;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // value is checked under the same monitor that releaseWaiters takes, so a listener is
        // either queued before the release copies the list or run directly below. It is never
        // lost.
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The check is repeated after every wake-up, which also covers spurious wake-ups.
            while (value == null) {
                wait();
            }
        }
        return result(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so time spent in earlier waits counts against it. A 100 ms
        // timeout woken after 60 ms waits at most 40 ms more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result(value);
    }

    private static Object result(Object stored) throws ExecutionException {
        if (stored instanceof CancellationValue) {
            throw new CancellationException("Task was cancelled.");
        }
        if (stored instanceof Failure) {
            throw new ExecutionException(((Failure) stored).exception);
        }
        // NULL maps back to null, so callers see the value that was passed to set.
        return stored == NULL ? null : stored;
    }

    @Override
    public String toString() {
        Object stored = value;
        String state = stored == null ? "PENDING" : stored instanceof CancellationValue ? "CANCELLED"
                : stored instanceof Failure ? "FAILURE, cause=[" + ((Failure) stored).exception + "]"
                : "SUCCESS, result=[" + (stored == NULL ? null : stored) + "]";
        return super.toString() + "[status=" + state + "]";
    }
}
