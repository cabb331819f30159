/*
 * Wraps a ListenableFuture so further steps can be chained. Every Future and listener method
 * forwards to delegate. transformAsync wraps the chained result in a new CameraFuture, and from
 * avoids wrapping twice.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future with a chain of further steps (CameraX FutureChain) over another future: from(future)
 * wraps it; completion, value, listeners and cancelling are the wrapped future's.
 */
public final class CameraFuture implements ListenableFuture {
    public final ListenableFuture delegate;

    public CameraFuture(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    public static CameraFuture from(ListenableFuture future) {
        // Returns an existing CameraFuture unchanged, so from(from(f)) holds a single wrapper
        // around f.
        return future instanceof CameraFuture ? (CameraFuture) future : new CameraFuture(future);
    }

    /** The future of the future function makes, on executor, from this one's value. */
    public final CameraFuture transformAsync(ResultMapper2 function, Executor executor) {
        // Returns a new wrapper and leaves this one unchanged, so several transforms can branch
        // from the same CameraFuture.
        return new CameraFuture(Dispatcher.transformAsync(this, function, executor));
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the wrapper cancels the wrapped future itself, which every other holder of
        // delegate also sees.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
