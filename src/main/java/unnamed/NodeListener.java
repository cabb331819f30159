/*
 * Implementations receive each node twice, so per-node setup belongs in bindAny and finishing work
 * in bind; depth lets them follow the nesting.
 */
package unnamed;

/**
 * Visits the nodes of an HTML tree (jsoup's NodeVisitor): bindAny when a node is entered (head),
 * bind when it is left (tail), with the node's depth.
 */
public interface NodeListener {
    void bind(ElementList node, int depth);

    void bindAny(ElementList node, int depth);
}
