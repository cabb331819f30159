/*
 * Implements both the program's future interface and Guava's, forwarding every call to one Guava
 * future. Cancellation, listeners, completion and results all act on the delegate. So cancelling
 * this wrapper cancels the delegate, and a listener added here fires when the delegate completes.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that forwards to another (CameraX's FutureChain): FutureChains.chain gives one over the
 * future that CallbackToFutureAdapter.getFuture makes from a resolver.
 */
public final class Preconditions2Result implements ListenableFuture, com.google.common.util.concurrent.ListenableFuture {
    public final com.google.common.util.concurrent.ListenableFuture delegate;

    public Preconditions2Result(com.google.common.util.concurrent.ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Blocks the calling thread until the delegate completes and rethrows its failure as
        // ExecutionException.
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException when the delegate is not done within the given time.
        return delegate.get(timeout, unit);
    }
}
