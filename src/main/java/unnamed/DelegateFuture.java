/*
 * A BaseFuture that keeps a fixed reference to the WeakCompleterFuture it was built for.
 */
package unnamed;

/** The future a WeakCompleterFuture hands its state to (the completer completes it). */
public final class DelegateFuture extends BaseFuture {
    public final WeakCompleterFuture owner;

    public DelegateFuture(WeakCompleterFuture owner) {
        this.owner = owner;
    }
}
