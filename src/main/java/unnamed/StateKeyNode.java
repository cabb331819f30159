/*
 * Holder keyed by a le1 that creates a HeaderNode carrying the key and rewrites that handler on
 * update.
 */
package unnamed;

final class StateKeyNode extends StateHolder {

    public final le1 key;

    public StateKeyNode(le1 key) {
        this.key = key;
    }

    @Override
    public final ChartFragment getState() {
        HeaderNode node = new HeaderNode();
        node.handler = this.key;
        return node;
    }

    @Override
    public final void setState(ChartFragment node) {
        ((HeaderNode) node).handler = this.key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateKeyNode)) {
            return false;
        }
        // Equality is by key reference, and hashCode uses the key's own hash, so equal holders
        // always hash alike.
        return this.key == ((StateKeyNode) o).key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
