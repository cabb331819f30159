/*
 * Continuation frame for WrappedFlow.collect: on resume it saves the result, sets the sign bit of
 * resumeState, and re-enters source.collect with a null collector and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public ContinuationOwner owner;
    public Object result;
    public int resumeState;
    public final WrappedFlow source;

    public ResumeContinuation2(WrappedFlow wrappedFlow, Continuation continuation) {
        super(continuation);
        this.source = wrappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
