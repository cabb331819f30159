/*
 * Never returns normally: report always throws IllegalStateException, so it suits places that
 * should be unreachable while the runtime's invariants hold.
 */
package unnamed;

/** Reports a broken invariant of the runtime (Compose's runtime error). */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
