/*
 * Continuation whose s records the resume value, sets bit 0x80000000 of label, and then calls
 * owner.e again with null arguments and itself, returning what e returns.
 */
package unnamed;

public final class SuspendingContinuation extends rj0 {
    public int step;
    public Object result;
    public int label;
    public final ix2 owner;

    public SuspendingContinuation(ix2 owner, rj0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result2) {
        this.result = result2;
        this.label |= 0x80000000;
        return this.owner.e(null, null, this);
    }
}
