/*
 * Suspension state for CallFactoryNetworkClient.executeWithCloseable; on resume it stores the
 * result, flags itself and calls that function again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallState extends BaseContinuation {
    public CallBlock job;
    public Object originalResult;
    public Object result;
    public int label;

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumed call while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.executeWithCloseable(null, null, null, this);
    }
}
