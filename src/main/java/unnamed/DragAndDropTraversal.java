/*
 * Visits nodes during a tree traversal and returns a TraversalAction for each one. The
 * three-argument constructor gives kind 0 and the one-argument constructor gives kind 1. Kind 0
 * skips the subtree of an inactive node and requires an active node to start with a null nextNode.
 * Kind 1 ends the traversal at the first cancelled node and sets state.Q to false.
 */
package unnamed;

public final class DragAndDropTraversal extends DisposableLambda implements le1 {
    public final int kind;
    public final bb3 state;


    public DragAndDropTraversal(bb3 state) {
        super(1);
        kind = 1;
        this.state = state;
    }

    public DragAndDropTraversal(ConstraintHolder holder, ChainedLayerNode node, bb3 state) {
        super(1);
        this.kind = 0;
        this.state = state;
    }

    @Override
    public final Object h(Object arg) {
        TraversalAction result;
        switch (this.kind) {
            case 0:
                ChainedLayerNode node = (ChainedLayerNode) arg;
                // Only the inactive node's subtree is skipped; traversal continues with the nodes
                // after it.
                if (!node.active) {
                    result = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    if (node.nextNode != null) {
                        Logger.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }

                    node.nextNode = null;
                    this.state.Q = this.state.Q;

                    result = TraversalAction.ContinueTraversal;
                }
                return result;
            case 1:
            default:
                TraversedNode target = (TraversedNode) arg;
                // A cancelled target ends the whole traversal, so no later node is visited.
                if (target.cancelled) {
                    this.state.Q = false;
                    result = TraversalAction.CancelTraversal;
                } else {
                    result = TraversalAction.ContinueTraversal;
                }
                return result;
        }

    }
}
