/*
 * A coroutine job around a channel-like delegate. Mapping, iteration and receive calls go straight
 * to the delegate, while completion, failure and cancellation of the job close it. Normal
 * completion closes it with no cause. A failure closes it with that cause. Cancellation closes it
 * with a flag before cancelling the job itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineDelegate extends AbstractCoroutine implements Waiter, ScopedMapper {
    public final Delegate delegate;

    public CoroutineDelegate(CoroutineContextElement contextElement, Delegate delegate) {
        super(contextElement, true);
        this.delegate = delegate;
    }

    @Override
    public final Object mapInScope(Continuation continuation, Object obj) {
        return this.delegate.mapInScope(continuation, obj);
    }

    @Override
    public final Object map(Object obj) {
        return this.delegate.map(obj);
    }

    @Override
    public final void handleException(Throwable th, boolean z) {
        // When close returns false, an unhandled failure (z false) is reported to the context, and
        // a handled one is dropped.
        if (!this.delegate.close(th, false)) {
            if (z) {
                return;
            }
            ChannelCache.reportException(this.context, th);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        this.delegate.close(null, false);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object obj = ScriptJob.stateUpdater.get(this);
        // Stops when the job has already failed or is cancelling, so repeated cancel calls end
        // here.
        if (obj instanceof CompletedFailure || ((obj instanceof FinishingState) && ((FinishingState) obj).isCancelling())) {
            return;
        }
        // A null cause is replaced by a JobCancelledException that carries this job's message.
        cancelInternal(cancellationException == null ? new JobCancelledException(cancellationMessage(), null, this) : cancellationException);
    }

    @Override
    public final Object iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The delegate is closed first, then the job's own cancellation runs.
        this.delegate.close(cancellationException, true);
        cancelImpl(cancellationException);
    }
}
