/*
 * Links pointer-handling nodes into a chain through nextNode and prevNode. prevNode holds the node
 * currently chosen for a position, and nextNode a following node. updateChild is the entry point:
 * it picks the node containing the position, sends dispatchAttachFirst to a newly chosen node and
 * dispatchDetachChain to one no longer chosen, then recurses. The dispatch methods walk the same
 * two links, and onReset drops both.
 */
package unnamed;

public final class ChainedLayerNode extends ModifierNode implements ObserverRegistrationNode, PointerHandlerNode {
    public ChainedLayerNode nextNode;
    public ChainedLayerNode prevNode;
    public long key;

    /**
     * Forwards to nextNode, or to prevNode when nextNode is null. The walk ends at the first node
     * that has neither link.
     */
    public final void dispatchAttachFirst() {
        ChainedLayerNode next = this.nextNode;
        if (next == null) {
            ChainedLayerNode prev = this.prevNode;
            if (prev != null) {
                prev.dispatchAttachFirst();
                return;
            }
            return;
        }
        next.dispatchAttachFirst();
    }

    public final void dispatchDetachChain() {
        ChainedLayerNode next = this.nextNode;
        if (next != null) {
            next.dispatchDetachChain();
        }
        ChainedLayerNode prev = this.prevNode;
        if (prev != null) {
            prev.dispatchDetachChain();
        }
        // Only prevNode is cleared, after both links have been walked; nextNode stays set.
        this.prevNode = null;
    }

    /**
     * Target choice: keep prevNode while it contains the holder's position. Otherwise, if this
     * node is attached, search through NodeTraversal, with LayerUpdateCallback writing the hit
     * into result. A detached node chooses none.
     */
    public final void updateChild(ConstraintHolder beautifierScreenAction) {
        ChainedLayerNode chainedLayerNode;
        ChainedLayerNode chainedLayerNode2 = this.prevNode;
        if (chainedLayerNode2 != null && NodeBounds.containsPoint(chainedLayerNode2, StringUtils.toPosition(beautifierScreenAction))) {
            chainedLayerNode = chainedLayerNode2;
        } else if (this.node.attached) {
            StringHolder result = new StringHolder();
            NodeTraversal.traverse(this, new LayerUpdateCallback(result, this, beautifierScreenAction));
            chainedLayerNode = (ChainedLayerNode) (ObserverRegistrationNode) result.value;
        } else {
            chainedLayerNode = null;
        }
        // Four transitions. None to some attaches and updates the new target, then detaches the
        // nextNode chain. Some to none attaches and updates nextNode, then detaches the old
        // target. The same target, or both null, just forwards the update. A switch attaches the
        // new target and detaches the old one.
        if (chainedLayerNode != null && chainedLayerNode2 == null) {
            chainedLayerNode.dispatchAttachFirst();
            chainedLayerNode.updateChild(beautifierScreenAction);
            ChainedLayerNode chainedLayerNode3 = this.nextNode;
            if (chainedLayerNode3 != null) {
                chainedLayerNode3.dispatchDetachChain();
            }
        } else if (chainedLayerNode == null && chainedLayerNode2 != null) {
            ChainedLayerNode chainedLayerNode3 = this.nextNode;
            if (chainedLayerNode3 != null) {
                chainedLayerNode3.dispatchAttachFirst();
                chainedLayerNode3.updateChild(beautifierScreenAction);
            }
            chainedLayerNode2.dispatchDetachChain();
        } else if (StringUtils.areEqual(chainedLayerNode, chainedLayerNode2)) {
            if (chainedLayerNode != null) {
                chainedLayerNode.updateChild(beautifierScreenAction);
            } else {
                ChainedLayerNode chainedLayerNode3 = this.nextNode;
                if (chainedLayerNode3 != null) {
                    chainedLayerNode3.updateChild(beautifierScreenAction);
                }
            }
        } else {
            if (chainedLayerNode != null) {
                chainedLayerNode.dispatchAttachFirst();
                chainedLayerNode.updateChild(beautifierScreenAction);
            }
            if (chainedLayerNode2 != null) {
                chainedLayerNode2.dispatchDetachChain();
            }
        }
        // Storing the choice lets the next call reuse it at the first check while the point stays
        // inside.
        this.prevNode = chainedLayerNode;
    }

    @Override
    public final void setKey(long key) {
        this.key = key;
    }

    public final void dispatchAttachLast() {
        ChainedLayerNode next = this.nextNode;
        if (next == null) {
            ChainedLayerNode prev = this.prevNode;
            if (prev != null) {
                prev.dispatchAttachLast();
                return;
            }
            return;
        }
        next.dispatchAttachLast();
    }

    @Override
    public final Object getKey() {
        return AmoledThemeColors.TRAVERSAL_KEY;
    }

    /**
     * True when this node, or any node down its nextNode chain, holds a prevNode.
     */
    public final boolean hasActiveChild() {
        ChainedLayerNode chainedLayerNode = this.prevNode;
        if (chainedLayerNode == null) {
            ChainedLayerNode chainedLayerNode2 = this.nextNode;
            if (chainedLayerNode2 != null) {
                return chainedLayerNode2.hasActiveChild();
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onReset() {
        this.nextNode = null;
        this.prevNode = null;
    }
}
