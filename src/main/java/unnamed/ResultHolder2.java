/*
 * An immutable pair of kind and listener, both set once by the constructor.
 */
package unnamed;

/** A callback of the home-item action dialog (SuspendTaskLambda stage 3): kind and the listener told. */
public final class ResultHolder2 {
    public final int kind;
    public final Listener listener;

    public ResultHolder2(int kind, Listener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
