/*
 * Declares only invalidate(), so any node type can be handed to code that asks for remeasuring.
 */
package unnamed;

/** A layout node that can be asked to measure again. */
public interface RemeasureTarget {
    void invalidate();
}
