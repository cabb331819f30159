package unnamed;

/**
 * Holds one gu3 reference, fixed at construction.
 */
public final class StateHolder3 {

    public final gu3 delegate;

    public StateHolder3(gu3 state) {
        this.delegate = state;
    }
}
