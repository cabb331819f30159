/*
 * Resumption frame for HoverNode.runSuspended: invokeSuspend stores the result and sets the top
 * bit of labelState, then re-enters runSuspended with this same frame.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public ViewDelegate pendingState;
    public Object result;
    public final HoverNode hoverNode;
    public int labelState;

    public ResumeContinuation(HoverNode hoverNode, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.hoverNode = hoverNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return HoverNode.runSuspended(this.hoverNode, this);
    }
}
