/*
 * Walks the subtree under a root in document order (each node, then its children, then its next
 * sibling) and yields only nodes that are instances of the given class. Both hasNext and next call
 * advance, which fills nextNode lazily, starting from currentNode; next then moves currentNode
 * forward and clears nextNode so the following call searches again. remove detaches currentNode
 * from its parent. advance notices the detached node and resumes from previousNode instead.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredTreeIterator implements Iterator {
    public final Class type;
    public Node nextNode;
    public Node currentNode;
    public Node previousNode;
    public Node root;
    public Node currentParent;

    public FilteredTreeIterator(Node root, Class type) {
        this.type = type;
        // The root itself is yielded first only when it matches the type; otherwise the first
        // advance searches below it.
        if (type.isInstance(root)) {
            this.nextNode = root;
        }
        this.currentNode = root;
        this.previousNode = root;
        this.root = root;
        this.currentParent = root.parentElement();
    }

    // Finds the next node of the wanted type in document order, staying inside the root.
    public final void advance() {
        Node childNode;
        if (this.nextNode != null) {
            return;
        }
        // After remove, the last returned node has no parentNode, so its children and siblings can
        // no longer be reached from it; the walk restarts from the node returned before it.
        if (this.currentParent != null && this.currentNode.parentNode == null) {
            this.currentNode = this.previousNode;
        }
        Node node = this.currentNode;
        while (true) {
            int childNodeSize = node.childNodeSize();
            childNode = null;
            if (childNodeSize > 0) {
                node = node.childNode(0);
            } else {
                Node node2 = this.root;
                // A leaf that is the root ends the walk, so siblings of the root are never
                // visited.
                if (node2 == node) {
                    node = null;
                } else if (node.nextSibling() != null) {
                    node = node.nextSibling();
                } else {
                    // Climbs until an ancestor has a next sibling; reaching the root or the top of
                    // the tree ends the walk with no next node.
                    do {
                        node = node.parentElement();
                        if (node == null) {
                            this.nextNode = null;
                            return;
                        }
                        if (this.root == node) {
                            this.nextNode = null;
                            return;
                        }
                    } while (node.nextSibling() == null);
                    node = node.nextSibling();
                }
            }
            if (node != null) {
                if (this.type.isInstance(node)) {
                    childNode = node;
                    break;
                }
            } else {
                break;
            }
        }
        this.nextNode = childNode;
    }

    @Override
    public final boolean hasNext() {
        advance();
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        advance();
        Node node = this.nextNode;
        if (node == null) {
            ErrorLogger.noSuchElement();
            return null;
        }
        // previousNode is kept only so advance can recover if this node is removed.
        this.previousNode = this.currentNode;
        this.currentNode = node;
        this.currentParent = node.parentElement();
        this.nextNode = null;
        return node;
    }

    @Override
    public final void remove() {
        Node node = this.currentNode;
        Node node2 = node.parentNode;
        if (node2 != null) {
            node2.removeChild(node);
        }
    }
}
