/*
 * An unchecked exception carrying no message or cause, so callers need not declare it.
 */
package unnamed;

/** Thrown after a call that never returns (Kotlin's Nothing-typed value). */
public final class UnreachableError extends RuntimeException {
    public UnreachableError() {
        super();
    }
}
