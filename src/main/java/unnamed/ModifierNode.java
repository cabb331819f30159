/*
 * Links the nodes of a modifier chain into a doubly linked list and caches which node kinds occur
 * from each node to the end of the chain.
 */
package unnamed;

/**
 * The program's copy of Compose's Modifier.Node: a node of a layout node's modifier chain, linked to
 * its neighbours through parent and child. kindSet holds the node's own kind bits (draw 4, layout 2,
 * semantics 8, ...), aggregateKindSet those of this node and every node after it in the chain.
 */
public abstract class ModifierNode implements EntryData {
    public int kindSet;
    /**
     * -1 has every bit set, so any kind test against the aggregate passes until a real set is
     * stored.
     */
    public int aggregateKindSet = -1;
    public ModifierNode parent;
    public ModifierNode child;
}
