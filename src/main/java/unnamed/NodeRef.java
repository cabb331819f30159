/*
 * Finds a node for key through owner. For any kind other than 0, it reports readiness from that
 * node's state.
 */
package unnamed;

public final class NodeRef {
    public final int kind;
    public final u22 owner;
    public final Object key;

    public NodeRef(u22 owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    private final void reset() {}

    public m22 findNode() {
        u22 owner = this.owner;
        // The lookup has two steps: the value that owner.Z.g returns for key becomes the key for
        // owner.V.g. A miss on the first step returns null.
        g22 entry = (g22) owner.Z.g(this.key);
        if (entry != null) {
            return (m22) owner.V.g(entry);
        }
        return null;
    }

    public final boolean isReady() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                // A missing node or a null f counts as ready, so only a state that is present can
                // make c() report false.
                m22 node = findNode();
                if (node != null) {
                    my2 state = node.f;
                    if (state != null) {
                        return state.c();
                    }
                }
                return true;
        }
    }
}
