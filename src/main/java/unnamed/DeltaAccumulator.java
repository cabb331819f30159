/*
 * A plain mutable holder; pendingDelta starts at 0 and has no synchronization.
 */
package unnamed;

/** Accumulates a drag delta between frames; WebActionDispatcher 20 hands it on and resets it. */
public final class DeltaAccumulator {
    public float pendingDelta;
}
