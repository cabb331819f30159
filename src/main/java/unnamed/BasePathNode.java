/*
 * Gives vector nodes default state handling: no node reacts to state changes unless a subclass
 * overrides these two methods.
 */
package unnamed;

/**
 * A node of a vector drawable's tree (a group or a path). Nodes are not stateful unless a
 * subclass says so.
 */
public abstract class BasePathNode {
    public boolean isStateful() {
        return false;
    }

    /** Applies a new drawable state; true when the node changed. */
    public boolean onStateChanged(int[] stateSet) {
        return false;
    }
}
