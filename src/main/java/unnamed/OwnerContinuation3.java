/*
 * Suspension frame for a suspending method of Owner: the L$ fields keep its locals across a
 * suspension, label holds the resume point and result holds the value it resumes with.
 */
package unnamed;

public final class OwnerContinuation3 extends BaseContinuation {
    public Owner L$1;
    public FlowReceiver L$2;
    public ResultCallback L$3;
    public DataSink L$4;
    public Object result;
    public int label;
    public final Owner this$0;

    public OwnerContinuation3(Owner owner, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its low bits, then re-enters Owner.resumeWith
        // with this same frame.
        this.label |= Integer.MIN_VALUE;
        Owner.resumeWith(this.this$0, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
