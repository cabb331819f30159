/*
 * Completion handler for one child of an AwaitAll group. A failing child tries to resume the
 * waiting continuation with a FailureState and, if that succeeds, runs the disposer stored in its
 * atomic slot. A succeeding child decrements the owner's shared pending counter, and the child
 * that brings it to zero collects every deferred's data and resumes the waiter with that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DisposableChildNode extends JobHandle {

    /**
     * Gives atomic access to _disposer$volatile, which invoke reads after a winning failure to
     * find the DisposeHandler to run.
     */
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(DisposableChildNode.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;

    public DisposableHandle handle;

    public final AwaitAll owner;

    public final CancellableContinuation job;

    public DisposableChildNode(AwaitAll owner, CancellableContinuation job) {
        super();
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuation job = this.job;
        if (cause != null) {
            // A null token means this failure did not resume the continuation, so nothing is
            // completed or disposed.
            ResumeToken token = job.tryResume(new FailureState(cause, false), null);
            if (token != null) {
                job.completeResume(token);
                DisposeHandler disposer = (DisposeHandler) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.dispose();
                }
            }
        } else {
            AtomicIntegerFieldUpdater pendingUpdater = AwaitAll.pendingUpdater;
            AwaitAll owner = this.owner;
            // The last child to complete resumes the waiter with all results
            if (pendingUpdater.decrementAndGet(owner) == 0) {
                AbstractCoroutine[] deferreds = owner.deferreds;
                // Results follow the order of owner.deferreds, not completion order; for example,
                // with three deferreds the third child to finish builds a list of all three.
                ArrayList results = new ArrayList(deferreds.length);
                for (AbstractCoroutine deferred : deferreds) {
                    results.add(deferred.getData());
                }
                job.resume(results);
            }
        }
    }

    @Override
    public final boolean isPermanent() {
        return false;
    }
}
