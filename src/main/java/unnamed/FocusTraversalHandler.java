/*
 * One of two callbacks, chosen by which constructor built it. Kind 0 visits nodes during a
 * traversal and stops at the first drag-and-drop target that contains a position, storing it in a
 * StringHolder. Kind 1 screens each node a focus search reaches, then defers to a supplied
 * predicate.
 */
package unnamed;

public final class FocusTraversalHandler extends DisposableLambda implements Function1 {
    /**
     * 0 for the hit-test constructor and 1 for the focus-search one; invoke switches on it, so
     * what target, anchor and extra hold depends on it.
     */
    public final int kind;

    public FocusTraversalHandler(LayoutAwareNode lastAttachedNode, DownloadRequest initialFocusedItem, Function1 function1) {
        super(1);
        this.kind = 1;
        this.target = lastAttachedNode;
        this.anchor = initialFocusedItem;
        this.extra = (DisposableLambda) function1;
    }

    public FocusTraversalHandler(StringHolder stringHolder, ChainedLayerNode source, ConstraintHolder modifier) {
        super(1);
        this.kind = 0;
        this.target = stringHolder;
        this.anchor = source;
        this.extra = modifier;
    }

    public final Object target;
    public final Object anchor;
    public final Object extra;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UnsupportedTarget bounds = (UnsupportedTarget) obj;
                ChainedLayerNode chainedLayerNode = (ChainedLayerNode) bounds;
                TraversalAction action = TraversalAction.ContinueTraversal;
                // A node matches only if the owner's drag-and-drop manager lists it as interested
                // and its bounds contain the position taken from extra; the match goes into target
                // and traversal is cancelled, so the first match wins.
                if (((DragDropManager) LoaderTask.requireOwner((ChainedLayerNode) this.anchor).getDragAndDropManager()).interestedNodes.contains(chainedLayerNode) && Dispatcher.containsPosition(chainedLayerNode, StringUtils.positionOf((ConstraintHolder) this.extra))) {
                    ((StringHolder) this.target).value = bounds;
                    action = TraversalAction.CancelTraversal;
                }
                return action;
            default:
                LayoutAwareNode source2 = (LayoutAwareNode) obj;
                // Reaching the last attached node yields false without calling the predicate;
                // reaching the request's root reports a state error and yields null if that call
                // returns.
                if (StringUtils.areEqual(source2, (LayoutAwareNode) this.target)) {
                    return Boolean.FALSE;
                }
                if (StringUtils.areEqual(source2, (LayoutAwareNode) ((DownloadRequest) this.anchor).rootNode)) {
                    Logger2.reportStateError("Focus search landed at the root.");
                    return null;
                }
                boolean found = (Boolean) ((Function1) ((DisposableLambda) this.extra)).invoke(source2);
                return found;
        }
    }
}
