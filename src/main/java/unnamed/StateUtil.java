/*
 * Sets a value on whichever of two holder types it is given.
 */
package unnamed;

/**
 * Writes a value into a state holder: a MutableFlag (setValue) or a ValueRef (value).
 */
public final class StateUtil {
    private StateUtil() {
    }

    public static void update(Object value, Object state) {
        // Any other holder, null included, is left unchanged without an error.
        if (state instanceof MutableFlag) {
            ((MutableFlag) state).setValue(value);
        } else if (state instanceof ValueRef) {
            ((ValueRef) state).value = value;
        }
    }
}
