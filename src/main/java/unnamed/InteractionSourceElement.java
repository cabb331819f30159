/*
 * Creates and updates HoverNode instances for one InteractionSource. getState makes a new node
 * holding the source, and setState reuses a given node and swaps in this source only if it
 * differs. equals and hashCode depend on the source alone, so elements with equal sources count as
 * equal.
 */
package unnamed;

final class InteractionSourceElement extends StateHolder {
    public final InteractionSource interactionSource;

    public InteractionSourceElement(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final ChartFragment getState() {
        HoverNode hoverNode = new HoverNode();
        hoverNode.interactionSource = this.interactionSource;
        return hoverNode;
    }

    @Override
    public final void setState(ChartFragment node) {
        HoverNode hoverNode = (HoverNode) node;
        InteractionSource i = hoverNode.interactionSource;
        // resetInteractions runs while the node still holds the old source, before the new one is
        // set; an equal source leaves the node untouched.
        if (!StringUtils.areEqual(i, this.interactionSource)) {
            hoverNode.resetInteractions();
            hoverNode.interactionSource = this.interactionSource;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InteractionSourceElement)) {
            return false;
        } else if (StringUtils.areEqual(((InteractionSourceElement) other).interactionSource, this.interactionSource)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.interactionSource.hashCode() * 31;
    }
}
