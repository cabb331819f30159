/*
 * report always throws and never returns normally; report(3) fails with "Unexpected state 3".
 */
package unnamed;

/** Reports a future that failed in a state where that cannot happen. */
public final class StateReporter {
    private StateReporter() {
    }

    public static void report(int state) {
        throw new IllegalStateException("Unexpected state " + state);
    }
}
