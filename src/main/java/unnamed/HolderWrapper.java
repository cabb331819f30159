/*
 * A mutable single-field box; holder is typed Object and can be replaced later.
 */
package unnamed;

/**
 * Holds the web view holder whose container's parent AlphaAnimatorListener (type 8) redraws on
 * every frame.
 */
public class HolderWrapper {
    public Object holder;

    public HolderWrapper(Object holder) {
        this.holder = holder;
    }
}
