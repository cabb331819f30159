package unnamed;

/**
 * The initial value of an observed camera state: no value and no error.
 */
public final class StateDefaults {
    public static final StateValue value = new StateValue(null, null);

    private StateDefaults() {
    }
}
