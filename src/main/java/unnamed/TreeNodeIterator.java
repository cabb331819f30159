/*
 * next returns current and then moves one link along, up to and including end. onNodeRemoved keeps
 * both cursors on live nodes. A removed end is moved one link back against the walk direction, and
 * a removed current is advanced past the removed node.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over linked nodes that stays valid when a node is removed during iteration.
 *
 * With {@code direction} 0 it steps through {@code left}, with any other value through {@code right}.
 */
public final class TreeNodeIterator extends SupportRemoveListener implements Iterator {

    public Node2 end;

    public Node2 current;

    public final int direction;



    @Override
    public final void onNodeRemoved(Node2 node) {
        // When the removed node is both current and end, both are cleared. hasNext then returns
        // false, and the two checks below match nothing.
        if (this.end == node && node == this.current) {
            this.current = null;
            this.end = null;
        }
        // end moves one link against the walk, so iteration stops at the node before the removed
        // end.
        if (this.end == node) {
            Node2 newEnd;
            switch (this.direction) {
                case 0:
                    newEnd = node.right;
                    break;
                default:
                    newEnd = node.left;
                    break;
            }
            this.end = newEnd;
        }
        if (this.current == node) {
            // current advances using the removed node's own link. If current was the end, or end
            // is null, iteration stops.
            Node2 nextCurrent = (this.current == this.end || this.end == null) ? null : step(node);
            this.current = nextCurrent;
        }
    }

    public final Node2 step(Node2 node) {
        switch (this.direction) {
            case 0:
                return node.left;
            default:
                return node.right;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        Node2 node = this.current;
        // After end is returned, current becomes null. If end is null from the start, only start
        // is returned.
        Node2 nextCurrent = (current == end || end == null) ? null : step(current);
        this.current = nextCurrent;
        return node;
    }

    public TreeNodeIterator(Node2 start, Node2 end, int direction) {
        super();
        this.direction = direction;
        this.end = end;
        this.current = start;
    }
}
