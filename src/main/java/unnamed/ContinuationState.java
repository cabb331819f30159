/*
 * Resume point for MappingSuspendLambda.emit. invokeSuspend stores the result, sets the sign bit
 * of labelBits, and calls emit again with this object, so the suspended call continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends BaseContinuation {
    public int labelBits;
    public Object result;
    public final MappingSuspendLambda owner;

    public ContinuationState(MappingSuspendLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
