/*
 * An unchecked exception, so callers need not declare it. It is built from a message or wraps a
 * cause.
 */
package unnamed;

/** The failure a ListCallback may report while taking a list of results. */
public class ResultException extends RuntimeException {
    public ResultException(String message) {
        super(message);
    }

    public ResultException(Throwable cause) {
        super(cause);
    }
}
