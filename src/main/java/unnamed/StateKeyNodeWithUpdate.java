/*
 * Holder keyed by a le1 that creates an xt node and, on update, stores the new key in it and
 * pushes it to a related placeable.
 */
package unnamed;

final class StateKeyNodeWithUpdate extends StateHolder {

    public final le1 key;

    public StateKeyNodeWithUpdate(le1 key) {
        this.key = key;
    }

    @Override
    public final ChartFragment getState() {
        return new xt(this.key);
    }

    @Override
    public final void setState(ChartFragment node) {
        xt gNode = (xt) node;
        le1 block = this.key;
        gNode.e0 = block;
        OrientationAwareLayout vNode = gNode.owner;
        // The placeable is only refreshed while the owner's needsUpdate is set, and when
        // findNode's result has no placeable nothing is pushed.
        if (vNode.needsUpdate) {
            PlaceableHolder holder = TypefaceCallback.findNode(gNode, 2).placeable;
            if (holder != null) {
                holder.setBlock(block, true);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateKeyNodeWithUpdate)) {
            return false;
        }
        return this.key == ((StateKeyNodeWithUpdate) o).key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
