/*
 * An immutable pair of a listener and a mode number, set once in the constructor, with no logic of
 * its own.
 */
package unnamed;

/** A callback of the home-item action dialog (SuspendTaskLambda stage 3): the listener told, and mode. */
public final class ActionFactory {
    public final Listener listener;
    public final int mode;

    public ActionFactory(Listener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }
}
