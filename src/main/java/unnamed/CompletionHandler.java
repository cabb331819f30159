/*
 * Routes a completion to one of three targets, chosen by kind. Kind 0 calls a() on the target and
 * ignores the throwable. Kind 1 passes the throwable to h. Any other kind reads the job's current
 * state and resumes the waiting task. isCancelled reports false for every kind.
 */
package unnamed;

public final class CompletionHandler extends JobHandle {
    public final int kind;
    public final Object target;

    public CompletionHandler(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean isCancelled() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void resumeWithException(Throwable th) {
        switch (this.kind) {
            case 0:
                ((xr0) this.target).a();
                return;
            case 1:
                ((le1) this.target).h(th);
                return;
            default:
                ScriptJob job = getJob();
                Object state = ScriptJob.stateUpdater.get(job);
                // A state of type sd0 becomes a failure built from its field a; any other state is
                // unwrapped and passed as the result value.
                boolean failed = state instanceof sd0;
                Object obj2 = this.target;
                if (failed) {
                    ((ResumableTask) obj2).resume(ScriptUtils.createFailure(((sd0) state).a));
                    return;
                } else {
                    ((ResumableTask) obj2).resume(ScriptUtils.unwrapValue(state));
                    return;
                }
        }
    }
}
