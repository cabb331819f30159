package unnamed;

import kotlin.coroutines.Continuation;

public final class MappingContinuation extends BaseContinuation {
    public int label;
    public final MappingSuspendLambda owner;
    public Object result;

    public MappingContinuation(MappingSuspendLambda mappingSuspendLambda, Continuation continuation) {
        super(continuation);
        this.owner = mappingSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before emit is re-entered with a null value and this
        // continuation.
        this.result = obj;
        // The sign bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

}
