/*
 * Pairs a camera state value with the error that replaced it; both are fixed at construction, and
 * the constructor accepts null for either.
 */
package unnamed;

/**
 * One value of an observed camera state (CameraX's LiveDataObservable.Result): the value, or the
 * error that took its place.
 */
public final class StateValue {
    public final Object value;
    public final Throwable error;

    public StateValue(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
