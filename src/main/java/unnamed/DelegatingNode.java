/*
 * NodeBase subclass that only passes its owner to the superclass.
 */
package unnamed;

public final class DelegatingNode extends NodeBase {
    public DelegatingNode(NodeOwner owner) {
        super(owner);
    }
}
