/*
 * Continuation that records the resumed value, sets the top bit of state and re-enters
 * SuspendingSource.runSuspending, passing itself as the continuation argument.
 */
package unnamed;

public final class ResumeContinuation4 extends rj0 {
    public Object result;
    public int state;
    public final SuspendingSource owner;

    public ResumeContinuation4(SuspendingSource suspendingSource, rj0 continuation) {
        super(continuation);
        this.owner = suspendingSource;
    }

    @Override // unnamed.rj0
    public final Object s(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendingSource.runSuspending(this.owner, this);
    }
}
