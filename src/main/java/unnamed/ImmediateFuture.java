/*
 * A ListenableFuture that is already complete when it is constructed: status 0 holds a result
 * value, and any other status holds the Throwable it failed with. Listeners run at once on the
 * given executor, cancellation is always refused, and get never blocks.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ImmediateFuture implements ListenableFuture {
    /**
     * Shared successful future whose result is null.
     */
    public static final ImmediateFuture NULL = new ImmediateFuture(0, null);
    public final int status;
    public final Object value;

    public ImmediateFuture(int status, Object value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // getClass() throws NullPointerException for a null executor before anything runs.
        executor.getClass();
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // Failures of the executor are swallowed.
            runnable.toString();
            executor.toString();
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final Object get() throws ExecutionException {
        // A non-zero status rethrows the stored cause wrapped in ExecutionException, so value must
        // be a Throwable in that case.
        switch (this.status) {
            case 0:
                return this.value;
            default:
                throw new ExecutionException((Throwable) this.value);
        }
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final String toString() {
        switch (this.status) {
            case 0:
                return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
            default:
                return super.toString() + "[status=FAILURE, cause=[" + ((Throwable) this.value) + "]]";
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException {
        timeUnit.getClass();
        return get();
    }
}
