/*
 * A mutable box for one callback reference. The no-argument constructor leaves it null until a
 * later write, so readers must handle null.
 */
package unnamed;

/**
 * Holds a callback for whoever reads it later: a view tag's insets-animation callback, an indexed
 * value callback, or (MultiFunction case 10) the node told when the state it read has changed.
 */
public class CallbackHolder {
    public Object callback;

    public CallbackHolder() {
    }

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
