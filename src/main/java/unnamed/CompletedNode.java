/*
 * Node state that returns itself as its own list and reports as active and unfinished.
 */
package unnamed;

public final class CompletedNode extends kotlinx.coroutines.internal.a implements NodeState {
    @Override // unnamed.NodeState
    public final CompletedNode getList() {
        return this;
    }

    @Override // unnamed.NodeState
    public final boolean isActive() {
        return true;
    }

    @Override // unnamed.NodeState
    public final boolean isFinished() {
        return false;
    }
}
