/*
 * Keeps a SuspendOwner's suspended state, a result slot and flag bits, and passes itself back to
 * that owner when resumed.
 */
package unnamed;

public final class SuspendContinuation5 extends BaseContinuation {
    public ContinuationDelegate delegate;
    public NoOpListener frame;
    public Object result;
    public int stateFlags;
    public final SuspendOwner owner;

    public SuspendContinuation5(SuspendOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the result, flags the continuation as resumed and re-enters the owner.
    @Override
    public final Object s(Object value) {
        this.result = value;
        // 0x80000000 is the int sign bit, so stateFlags turns negative while its other bits stay
        // as they were.
        this.stateFlags |= 0x80000000;
        return SuspendOwner.resume(this.owner, null, this);
    }
}
