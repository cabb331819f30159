/*
 * Resumes SuspendingCaller.call. invokeSuspend records the outcome and sets label's sign bit
 * (0x80000000) to flag a resumed call. It then calls call again with two null arguments and
 * itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingCaller owner;

    public SuspendingCallContinuation(SuspendingCaller owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= 0x80000000;
        return owner.call(null, null, this);
    }
}
