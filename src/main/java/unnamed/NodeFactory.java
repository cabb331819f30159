/*
 * Builds ItemHolder nodes around an entry that the node provider creates from the interaction
 * source. On update it swaps a freshly built entry into the existing holder. Two factories are
 * equal when both the source and the provider are equal, and the hash combines the same two
 * fields.
 */
package unnamed;

final class NodeFactory extends StateHolder {
    public final InteractionSource source;
    public final NodeProvider factory;

    public NodeFactory(InteractionSource interactionSource, NodeProvider nodeProvider) {
        this.source = interactionSource;
        this.factory = nodeProvider;
    }

    @Override
    public final ChartFragment create() {
        EntryData dataEntry = this.factory.create(this.source);
        ItemHolder itemHolder = new ItemHolder();
        itemHolder.parent = dataEntry;
        // parent is set before attach, and update detaches the old parent before reassigning it,
        // so a holder only ever has its current entry attached.
        itemHolder.attach(dataEntry);
        return itemHolder;
    }

    // Replaces the previously attached node with a freshly created one.
    @Override
    public final void update(ChartFragment chartFragment) {
        // Expects a fragment made by create; any other type fails the cast.
        ItemHolder itemHolder = (ItemHolder) chartFragment;
        EntryData dataEntry = this.factory.create(this.source);
        itemHolder.detach(itemHolder.parent);
        itemHolder.parent = dataEntry;
        itemHolder.attach(dataEntry);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactory)) {
            return false;
        }
        NodeFactory nodeFactory = (NodeFactory) obj;
        // The XOR with true only negates each check, so both fields must match.
        return !(StringUtils.areEqual(this.source, nodeFactory.source) ^ true) && !(StringUtils.areEqual(this.factory, nodeFactory.factory) ^ true);
    }

    @Override
    public int hashCode() {
        // Multiplies the source hash by 31 and adds the provider hash, using the same fields that
        // equals compares.
        return this.factory.hashCode() + (this.source.hashCode() * 31);
    }

}
