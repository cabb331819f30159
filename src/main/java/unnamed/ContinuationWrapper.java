/*
 * Resumes a suspended SuspendTask.run call. invokeSuspend stores the outcome and sets label's sign
 * bit to flag the call as resumed. It then calls run again with this continuation.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public ContinuationWrapper(SuspendTask owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= 0x80000000;
        return owner.run(null, this);
    }
}
