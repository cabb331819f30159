/*
 * Stores the result, the label and two StringHolder slots for a suspended SuspendOwner.resume
 * call, and re-enters that call when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public StringHolder otherHolder;
    public StringHolder holder;

    public SuspendContinuation(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before owner.resume receives this continuation, and the
        // lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
