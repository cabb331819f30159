/*
 * Holds the dispatcher a popup menu's callback reads its titles and selection listener from.
 */
package unnamed;

/**
 * A popup menu's owner as its menu callback sees it: dispatcher (when set) holds the entry titles
 * (first, a List of String) and the ItemSelectedListener told of the chosen one (second).
 */
public final class MenuHolder {
    public ActionDispatcher3 dispatcher;

    /**
     * Leaves dispatcher null until it is assigned.
     */
    public MenuHolder() {
    }

    public MenuHolder(ActionDispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
