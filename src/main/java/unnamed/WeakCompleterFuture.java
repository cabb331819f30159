/*
 * Future that forwards to an inner DelegateFuture while holding its completer callback only
 * through a weak reference, so this future does not keep the callback reachable. Cancelling the
 * future also clears the callback's tag and future fields and completes the callback's
 * cancellation future, if the callback is still reachable at that moment. Every other query and
 * listener call is passed straight to the inner future.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCompleterFuture implements ObservableFuture
{
	public final WeakReference completerRef;
	public final DelegateFuture future = new DelegateFuture(this);
	/** The inner future, under the name the camera code reads it (SafeFuture.delegate). */
	public final DelegateFuture delegate = this.future;

	public WeakCompleterFuture(BooleanCallback callback)
	{
		this.completerRef = new WeakReference(callback);
	}

	@Override
	public final void addListener(Runnable listener, Executor executor)
	{
		this.future.addListener(listener, executor);
	}

	public final boolean setException(Throwable exception)
	{
		return this.future.setException(exception);
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning)
	{
		// The callback is read before cancelling, and if it has already been collected the cleanup
		// is skipped.
		BooleanCallback callback = (BooleanCallback) this.completerRef.get();
		boolean cancelled = this.future.cancel(mayInterruptIfRunning);

		// Cleanup runs only when this call actually cancelled the inner future, not when the
		// future was already done or cancelled.
		if ((cancelled == true && callback != null))
		{
			callback.tag = null;
			callback.future = null;
			callback.cancellationFuture.setValue(null);
		}

		return cancelled;
	}

	@Override
	public final Object get() throws InterruptedException, java.util.concurrent.ExecutionException
	{
		return this.future.get();
	}

	@Override
	public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException, java.util.concurrent.ExecutionException
	{
		return this.future.get(timeout, unit);
	}

	@Override
	public final boolean isCancelled()
	{
		// Cancellation is judged from the type of the inner future's stored value rather than by
		// asking the inner future.
		return this.future.value instanceof CancellationValue;
	}

	@Override
	public final boolean isDone()
	{
		return this.future.isDone();
	}

	@Override
	public final String toString()
	{
		return this.future.toString();
	}
}
