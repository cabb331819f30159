/*
 * Wraps any value in a fresh StateDelegate; every call builds a new holder that no other caller
 * shares.
 */
package unnamed;

/**
 * Makes snapshot state values (Compose's mutableStateOf).
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateDelegate mutableStateOf(Object value) {
        return new StateDelegate(value);
    }
}
