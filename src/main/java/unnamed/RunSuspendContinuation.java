/*
 * Resumes Owner.runSuspend. invokeSuspend stores the resume value, sets the sign bit of
 * resultState and calls runSuspend again with owner, null and this continuation.
 */
package unnamed;

public final class RunSuspendContinuation extends BaseContinuation {
    public Object savedArg;
    public final Owner owner;
    public Object result;
    public int resultState;

    public RunSuspendContinuation(Owner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return Owner.runSuspend(this.owner, null, this);
    }
}
