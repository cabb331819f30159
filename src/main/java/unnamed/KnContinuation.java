/*
 * A continuation that, when resumed through s, stores the result, sets the sign bit of label and
 * re-enters ContinuationOwner.suspendStep with itself.
 */
package unnamed;

public final class KnContinuation extends rj0 {
    public Object result;
    public int label;
    public final ContinuationOwner owner;
    public az buffer;

    public KnContinuation(ContinuationOwner owner, rj0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ContinuationOwner.suspendStep(this.owner, null, this);
    }
}
