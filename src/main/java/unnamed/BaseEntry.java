/*
 * Keeps a singly linked list of delegate nodes, headed by delegate and chained through each node's
 * child field, newest first. attach pushes a node at the head, sets its parent to this node and
 * merges its kind bits into kindSet. detach walks the list to unlink one node and clears that
 * node's links.
 */
package unnamed;

/**
 * Compose's DelegatingNode on the Modifier.Node copy: a node that hands parts of its work to other
 * nodes. delegate is the most recently delegated node; the delegates are chained through child, and
 * their kind bits count as this node's.
 */
public abstract class BaseEntry extends ChartFragment {
    public ModifierNode delegate;

    /** DelegatingNode.delegate: adds node in front of the delegates and returns it. */
    public final <T extends EntryData> T delegate(T node) {
        attach(node);
        return node;
    }

    public final void attach(EntryData entry) {
        // Every EntryData passed here must be a ModifierNode; any other type throws
        // ClassCastException.
        ModifierNode node = (ModifierNode) entry;
        node.parent = this;
        node.child = this.delegate;
        this.delegate = node;
        this.kindSet |= node.kindSet;
    }

    /** DelegatingNode.undelegate: unlinks node from the delegates; an unknown node is ignored. */
    public final void detach(EntryData entry) {
        ModifierNode previous = null;
        for (ModifierNode node = this.delegate; node != null; node = node.child) {
            // Matches by identity, not by equals.
            if (node == entry) {
                if (previous == null) {
                    this.delegate = node.child;
                } else {
                    previous.child = node.child;
                }
                node.child = null;
                node.parent = null;
                return;
            }
            previous = node;
        }
    }
}
