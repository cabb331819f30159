/*
 * Saves the resume value, sets the sign bit of label while keeping its lower bits, and re-enters
 * HoverNode.awaitResult with this same object, so the wait can continue from the state it stored.
 */
package unnamed;

public final class OwnerContinuation2 extends rj0 {
    public Object result;
    public final HoverNode node;
    public int label;

    public OwnerContinuation2(HoverNode hoverNode, rj0 continuation) {
        super(continuation);
        this.node = hoverNode;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HoverNode.awaitResult(this.node, this);
    }
}
