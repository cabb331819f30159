/*
 * Holds shared statics: one initial StateValue reused by every caller, and a current holder that
 * stays null until code sets it.
 */
package unnamed;

/**
 * The initial value of an observed camera state: no value and no error.
 */
public final class StateDefaults {
    public static final StateValue value = new StateValue(null, null);

    /** The current state holder, when one is installed (read by LazyValueProvider kind 1). */
    public static StateHolder current;

    private StateDefaults() {
    }
}
