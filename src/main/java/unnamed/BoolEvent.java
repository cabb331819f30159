/*
 * Wraps one target state as an immutable value for a state-change check.
 */
package unnamed;

/**
 * A proposed change of a two-or-three-state component's value (a sheet's hidden/expanded/partly
 * expanded), handed to its confirm-change check: state is the target state (2 = partly expanded).
 */
public final class BoolEvent {
    public final int state;

    public BoolEvent(int state) {
        this.state = state;
    }
}
