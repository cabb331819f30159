/*
 * A call that has already failed. Its outcome is built once from the given throwable and returned
 * by both accessors. retry, cancel and call all throw IllegalStateException.
 */
package unnamed;

public final class FailedCall implements RetryableCall {
    public final CallOutcome future;

    public FailedCall(Throwable th) {
        CallOutcome outcome = new CallOutcome(this, th, 2);
        this.future = outcome;
    }

    @Override
    public final boolean isCanceled() {
        // Never reports cancellation, since cancel always throws.
        return false;
    }

    @Override
    public final RetryableCall retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final CallOutcome getFuture() {
        return this.future;
    }

    @Override
    public final CallOutcome getOutcome() {
        return this.future;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallResponse call() {
        throw new IllegalStateException("unexpected call");
    }
}
