/*
 * Holds the one flag a cancelled BaseFuture stores as its value; interrupt is fixed at
 * construction.
 */
package unnamed;

/** The value of a cancelled BaseFuture: whether the cancel may interrupt a running task. */
public final class CancellationValue {
    public final boolean interrupt;

    public CancellationValue(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
