/*
 * A single-method interface: implementers return the key that groups them during tree traversal.
 */
package unnamed;

/**
 * A node that traversals of the node tree find by key (Compose's TraversableNode): getValue() is
 * its traverse key; nodes of one kind share the key.
 */
public interface UnsupportedTarget {
    Object getValue();
}
