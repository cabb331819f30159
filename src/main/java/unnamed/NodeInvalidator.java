/*
 * Propagates invalidation through a tree of ChartFragment nodes using per-node kind bitmasks.
 * calculateKindSet derives a node's bits from the interfaces it implements and caches them per
 * class in kindCache, and calculateAggregateKind ORs those bits over a group and all its
 * descendants. invalidateSubtree walks a node or group and hands each node its masked bits.
 * invalidateNodeFlags then runs the side effect for each bit on an update, insert or remove.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class NodeInvalidator {
    /**
     * Shared per-class cache filled by calculateKindSet, so later nodes of an already seen class
     * skip the instanceof checks.
     */
    public static final KindCache kindCache;

    static {
        KindCache sharedDefault = KindCaches.EMPTY;
        kindCache = new KindCache();
    }

    public static final void invalidateSubtree(ChartFragment node, int mask, int action) {
        if (node instanceof NodeGroup) {
            int selfKinds = ((NodeGroup) node).selfKindSet;
            invalidateNodeFlags(node, mask & selfKinds, action);
            // A group keeps only its own selfKindSet bits and passes every other bit to its
            // children, so a kind handled at the group is not repeated below it; e.g. mask -1 with
            // selfKinds 0b110 gives the group 0b110 and each child every bit except those two.
            int i = mask & (~selfKinds);
            ChartFragment child = ((NodeGroup) node).firstChild;
            while (child != null) {
                invalidateSubtree(child, i, action);
                child = child.next;
            }
            return;
        }
        invalidateNodeFlags(node, mask & node.kindSet, action);
    }

    // action: 0 = updated, 1 = inserted, 2 = removed
    public static final void invalidateNodeFlags(ChartFragment node, int mask, int action) {
        // Inserts and removals always run the side effects; a plain update only does so when the
        // node opts in through shouldAutoInvalidate.
        if (action != 0 || node.shouldAutoInvalidate()) {
            // calculateKindSet sets bit 2 for DrawNode; on removal, the coordinator is released
            // after measurement is invalidated.
            if ((mask & 2) != 0 && node instanceof DrawNode) {
                NodeUpdates.invalidateMeasurement((DrawNode) node);
                if (action == 2) {
                    NodeLookups.requireCoordinator(node, 2).release();
                }
            }
            // Bits 0x80 and 0x400000 come from the pointer interfaces (4194432 is both together)
            // and are skipped on removal.
            if ((mask & 0x80) != 0 && action != 2) {
                NodeLookups.requireTreeNode(node).invalidateLayer();
            }
            if ((0x400000 & mask) != 0 && action != 2) {
                NodeLookups.requireTreeNode(node).requestRelayout(false);
            }
            // positionCallbackCount goes up by one on insert and down by one on remove, and stays
            // the same on update.
            if ((mask & 0x100) != 0 && node instanceof PositionAwareNode) {
                if (action != 1) {
                    if (action == 2) {
                        TreeNode treeNode = NodeLookups.requireTreeNode(node);
                        treeNode.setPositionCallbackCount(treeNode.positionCallbackCount - 1);
                    }
                } else {
                    TreeNode treeNode = NodeLookups.requireTreeNode(node);
                    treeNode.setPositionCallbackCount(treeNode.positionCallbackCount + 1);
                }
                if (action != 2) {
                    TreeNode treeNode = NodeLookups.requireTreeNode(node);
                    // A dispatch is requested only when callbacks exist, no measure or layout is
                    // pending and none is already requested, so repeated invalidations queue the
                    // tree node once; only a positive count enqueues it.
                    if (treeNode.positionCallbackCount != 0 && !treeNode.isMeasurePending() && !treeNode.isLayoutPending() && !treeNode.positionCallbackRequested) {
                        AndroidComposeView view = (AndroidComposeView) OwnerLookup.ownerOf(treeNode);
                        PositionDispatcher dispatcher = view.M0.e;
                        if (treeNode.positionCallbackCount > 0) {
                            ((NodeSet) dispatcher.pending).add(treeNode);
                            treeNode.positionCallbackRequested = true;
                        }
                        view.z(null);
                    }
                }
            }
            if ((mask & 4) != 0 && node instanceof PageLoadCallback) {
                DrawInvalidation.invalidateDraw((PageLoadCallback) node);
            }
            if ((mask & 8) != 0 && node instanceof SemanticsSource) {
                NodeLookups.requireTreeNode(node).semanticsInvalidated = true;
            }
            if ((mask & 0x40) != 0 && node instanceof ValueMapper) {
                NodeChainState chain = NodeLookups.requireTreeNode((ValueMapper) node).nodeChain;
                chain.outer.parentDataDirty = true;
                LookaheadState lookahead = chain.lookahead;
                if (lookahead != null) {
                    lookahead.parentDataDirty = true;
                }
            }
            // A FocusSettingsNode with bit 0x800 is treated as an error state, and the return
            // skips the 0x1000 handling for it.
            if ((mask & 0x800) != 0 && node instanceof FocusSettingsNode) {
                StateChecks.fail("applyFocusProperties called on wrong node");
                FatalErrors.unreachable();
                return;
            }
            if ((mask & 0x1000) != 0 && node instanceof FocusListenerNode) {
                FocusListenerNode listenerNode = (FocusListenerNode) node;
                FocusUpdateQueue queue = (FocusUpdateQueue) ((FocusController) NodeLookups.requireOwner(listenerNode).getFocusOwner()).invalidations;
                // add returns false for a node that is already pending, so scheduling happens only
                // for newly added nodes.
                if (queue.pendingNodes.add(listenerNode)) {
                    queue.schedule();
                }
            }
        }
    }

    /**
     * Runs a state-check failure for an unattached node, then walks with every bit set and action
     * 0, so only nodes whose shouldAutoInvalidate is true react.
     */
    public static final void autoInvalidateNode(ChartFragment node) {
        if (!node.isAttached) {
            StateChecks.fail("autoInvalidateUpdatedNode called on unattached node");
        }
        invalidateSubtree(node, -1, 0);
    }

    /**
     * A nonzero kindSet on the node wins; otherwise the class cache is used, and only a cache miss
     * runs the checks and stores the result. Bit 1 is always included, so a computed set is never
     * 0; e.g. DrawNode plus SemanticsSource gives 1|2|8 = 11.
     */
    public static final int calculateKindSet(ChartFragment node) {
        int i = node.kindSet;
        if (i != 0) {
            return i;
        }
        Class<?> cls = node.getClass();
        int index = kindCache.indexOf(cls);
        if (index >= 0) {
            return kindCache.values[index];
        }
        int kinds = 1;
        if (node instanceof DrawNode) {
            kinds = 1 | 2;
        }
        if (node instanceof PageLoadCallback) {
            kinds |= 4;
        }
        if (node instanceof SemanticsSource) {
            kinds |= 8;
        }
        if (node instanceof MeasureNode) {
            kinds |= 16;
        }
        if (node instanceof LocalProviderNode) {
            kinds |= 32;
        }
        if (node instanceof ValueMapper) {
            kinds |= 64;
        }
        if (node instanceof PointerInputNode) {
            // Because of the else-if, a class implementing both pointer interfaces gets only 128,
            // and PointerHandlerNode alone gets 128 plus 4194304.
            kinds |= 128;
        } else if (node instanceof PointerHandlerNode) {
            kinds |= 4194432;
        }
        if (node instanceof PositionAwareNode) {
            kinds |= 256;
        }
        if (node instanceof LayoutAwareNode) {
            kinds |= 1024;
        }
        if (node instanceof FocusSettingsNode) {
            kinds |= 2048;
        }
        if (node instanceof FocusListenerNode) {
            kinds |= 4096;
        }
        if (node instanceof ParentDataNode) {
            kinds |= 8192;
        }
        if (node instanceof ObserverNode) {
            kinds |= 16384;
        }
        if (node instanceof CanvasNode) {
            kinds |= 32768;
        }
        if (node instanceof UnsupportedTarget) {
            kinds |= 262144;
        }
        if (node instanceof ObserverRegistryNode) {
            kinds |= 524288;
        }
        if (node instanceof ControllerBinder) {
            kinds |= 2097152;
        }
        if (node instanceof BoundsNode) {
            kinds |= 8388608;
        }
        kindCache.set(kinds, cls);
        return kinds;
    }

    /**
     * ORs the group's selfKindSet with the aggregate of every descendant, recursing into nested
     * groups; a childless group yields just its selfKindSet.
     */
    public static final int calculateAggregateKind(ChartFragment node) {
        if (!(node instanceof NodeGroup)) {
            return calculateKindSet(node);
        }
        int kinds = ((NodeGroup) node).selfKindSet;
        ChartFragment child = ((NodeGroup) node).firstChild;
        while (child != null) {
            kinds |= calculateAggregateKind(child);
            child = child.next;
        }
        return kinds;
    }

    /**
     * True when bit 128 or bit 4194304 is set, the two bits that calculateKindSet gives the
     * pointer interfaces.
     */
    public static final boolean needsRemeasure(int i) {
        boolean z = true;
        if ((i & 128) == 0 && (i & 4194304) == 0) {
            z = false;
        }
        return z;
    }
}
