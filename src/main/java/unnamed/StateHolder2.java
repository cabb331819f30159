/*
 * Holds state, a request queue and a mode, and uses them to build or refresh a BoundsNode.
 * getState makes a new node holding the three values, and setState writes them onto an existing
 * one. equals and hashCode cover the same three fields, so equal holders give nodes with equal
 * values in them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class StateHolder2 extends StateHolder {
    public final RequestQueue source;
    public final Mode mode;
    public final State state;

    public StateHolder2(State state, RequestQueue requestQueue, Mode mode) {
        this.state = state;
        this.source = requestQueue;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StateHolder2) {
                StateHolder2 state = ((StateHolder2) other);
                // State and source are compared with the null-tolerant Intrinsics.areEqual, and
                // mode by identity.
                return Intrinsics.areEqual(this.state, state.state) && Intrinsics.areEqual(this.source, state.source) && this.mode == state.mode;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds state, then source, with factor 31, passes the total and a false flag through
        // Strings.addBooleanHash, then adds mode's hash; all three fields must be non-null here.
        return this.mode.hashCode() + (Strings.addBooleanHash(((((this.state.hashCode()*31) + this.source.hashCode())*31)), 31, false));
    }

    @Override
    public final ModifierNode getState() {
        BoundsNode combinedClickableNode = new BoundsNode();
        combinedClickableNode.state = this.state;
        combinedClickableNode.source = this.source;
        combinedClickableNode.mode = this.mode;
        return combinedClickableNode;
    }

    @Override
    public final void setState(ModifierNode node) {
        // The node must be a BoundsNode, or the cast throws.
        BoundsNode combinedClickableNode = (BoundsNode)node;
        combinedClickableNode.state = this.state;
        combinedClickableNode.source = this.source;
        combinedClickableNode.mode = this.mode;
    }
}
