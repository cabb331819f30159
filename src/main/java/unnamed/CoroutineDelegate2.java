/*
 * Adapts a CancellableTask to the resumable-continuation and callback interfaces while tying it to
 * a JobHolder. The context, emit, resumeWith, onError and onSuccess calls go straight to the task;
 * only cancel and tryResume touch the holder, clearing its field through JobHolder.UPDATER.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CoroutineDelegate2 implements ResumableContinuation, ContinuationCallbacks {
    public final JobHolder jobHolder;
    public final CancellableTask continuation;

    public CoroutineDelegate2(JobHolder jobHolder, CancellableTask cancellableTask) {
        this.jobHolder = jobHolder;
        this.continuation = cancellableTask;
    }

    @Override
    public final void emit(ScopeHandle scopeHandle, int i) {
        this.continuation.emit(scopeHandle, i);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    @Override
    public final void cancel(Object obj, ComposeFunction componentList) {
        // Unlike tryResume, this path clears the holder first and without any condition, then
        // passes Unit, the task's own resumeMode and a callback built around the holder and this
        // delegate.
        AtomicReferenceFieldUpdater updater = JobHolder.UPDATER;
        updater.set(this.jobHolder, null);
        RowBinder rowBinder = new RowBinder(this.jobHolder, this);
        CancellableTask cancellableTask = this.continuation;
        cancellableTask.invokeOnCancellation(Unit.INSTANCE, cancellableTask.resumeMode, new SwitchLambda3(0, rowBinder));
    }

    @Override
    public final Token tryResume(Object obj, ComposeFunction componentList) {
        // obj must be Unit; anything else throws ClassCastException.
        Unit unit = (Unit) obj;
        SwitchLambda3 switchLambda3 = new SwitchLambda3(this.jobHolder, this);
        Token objTryResume = this.continuation.tryResume(unit, switchLambda3);
        // A non-null token means the task accepted the resume; only then is the holder cleared, so
        // a failed attempt leaves the holder's field as it was.
        if (objTryResume != null) {
            JobHolder.UPDATER.set(this.jobHolder, null);
        }
        return objTryResume;
    }

    @Override
    public final boolean onError(Throwable th) {
        return this.continuation.onError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.continuation.onSuccess(obj);
    }
}
